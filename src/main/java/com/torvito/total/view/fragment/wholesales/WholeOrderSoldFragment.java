/*
 * Shows a paged, pull-to-refresh list of wholesale sales orders and lets the user open, return or
 * copy each order. initData builds one shared query map and sends it through OrderRecordPresenter,
 * and each list request after that edits the same map: refresh, filter, scroll-to-load-more.
 * Responses come back through onHttpSuccess, where the `what` code chooses the handling: 31
 * appends a page, 37 reports a finished return and prints its receipt, 404 stores the member
 * looked up for that return. The first load is deferred until the view exists and the page is
 * visible to the user. Copying an order writes its lines into the local FzWholesaleDB table before
 * the wholesale screen opens.
 */
package com.torvito.total.view.fragment.wholesales;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.ConstantKT;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.RefreshWhole;
import com.torvito.total.databinding.OnlineRightDetailBinding;
import com.torvito.total.model.database.FzWholesaleDB;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.ReturnBody;
import com.torvito.total.model.entity.ReturnJson;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.model.entity.member.MemberDetailBean;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.presenter.OrderRecordPresenter;
import com.torvito.total.print.wholeprint.WholePrint;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.Md5Utils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.activity.wholesale.ActivityWholeOrderDetail;
import com.torvito.total.view.activity.wholesale.ActivityWholesale;
import com.torvito.total.view.adapter.WholeOrderSoldAdapter;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.xiaodezi_land.fragment.BaseLandFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public class WholeOrderSoldFragment extends BaseLandFragment implements WholeOrderSoldAdapter.OnClickListener {
    /**
     * Request code for the order-detail screen. onActivityResult does not check it and reacts only
     * to the result extras.
     */
    private static final int RETURN_PRODUECT_MSG = 100;
    private WholeOrderSoldAdapter adapter;
    private OnlineRightDetailBinding binding;
    private String tab = "";
    /**
     * Query parameters shared by every list request. Filters stay in the map between requests
     * until refreshData or filtrateDatas removes or replaces them.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    private OrderRecordPresenter presenter;
    private String mStartDate = "";
    private String mEndDate = "";
    private int page = 1;
    private int pageSize = 30;

    private int rowCount;
    private double totalAmount;
    private List<ExpenseBean.ValuesBean.OrderListBean> orderListBeans = new ArrayList<>();
    /**
     * Order chosen for a return, kept so that the receipt can be printed once the return response
     * (code 37) arrives.
     */
    private ExpenseBean.ValuesBean.OrderListBean mOrderListBean;
    /**
     * Set to 1 just before each return request and copied into the printed receipt.
     */
    private int returnType;
    private MemberPresenter memberPresenter;
    /**
     * Member used on the return receipt. onChargeback resets it to a blank object and case 404
     * replaces it. A blank member has no name, so returnPrint leaves it off the receipt.
     */
    private MemberBean2.DataBean.DatasBean memberBean = new MemberBean2.DataBean.DatasBean();


    /**
     * Factory that passes the tab through the arguments Bundle, so the value is still there when
     * the system recreates the fragment.
     */
    public static WholeOrderSoldFragment getInstance(String tab) {
        WholeOrderSoldFragment fragment = new WholeOrderSoldFragment();
        Bundle args = new Bundle();
        args.putString("tab", tab);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments, tab keeps its empty default and only a toast is shown.
            tab = arguments.getString("tab", "");
        } else {
            ToastUtils.show("没有获取到订单信息");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The inflated view is built once and reused, so initView and the first load run only
            // when rootView is still null.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater,
                        R.layout.online_right_detail, container, false);

                rootView = binding.getRoot();

                initView();
                isCreatView = true;
                isloadData();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility can change before or after onCreateView. Calling the same guard from both
        // places starts the load at whichever point comes second.
        isloadData();
    }

    protected boolean isCreatView = false;
    protected boolean isLoadData = false;//是否加载过数据

    /**
     * Loads data at most once while a view exists: the view must be created, the page visible, and
     * no load done yet. onDestroyView clears both flags so the next view can load again.
     */
    private void isloadData() {
        if (!isCreatView) {
            return;
        }

        if (this.getUserVisibleHint()) {
            if (!isLoadData) {
                initData();
                isLoadData = true;
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isCreatView = false;
        isLoadData = false;
    }

    private void initView() {

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // Moves the refresh spinner 48dp down, converted to pixels for the current screen density.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // Shows the spinner at once because initData starts a request straight away.
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.swipeRefreshLayout.setOnRefreshListener(() -> refreshData());

        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page when scrolling stops with the last row in view. Example:
                // with 12 rows the last index is 11, and 11 + 1 == 12 triggers it. hasMore,
                // mOffset and lastVisibleItem are fields inherited from the base fragment.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()) {
                    // Skips the request while another one is shown as running, so the same page is
                    // not asked for twice.
                    if (hasMore && !binding.swipeRefreshLayout.isRefreshing()) {
                        binding.swipeRefreshLayout.setRefreshing(true);
                        // mOffset is the next page number, and case 31 increments it after each
                        // non-empty page.
                        hashMap.put("page", mOffset);
                        presenter.GetIntelligentSalesListV2(hashMap);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Keeps the last visible position current on every scroll so the idle check above
                // can compare it.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });
    }

    /**
     * Reloads page 1 of today's orders with all search filters cleared. Setting refresh makes case
     * 31 empty the list and reset mOffset before the new rows are added.
     */
    public void refreshData() {
        refresh = true;
        hashMap.put("page", 1);
        hashMap.put("day", 1);
        hashMap.remove("seachMemberStr");
        hashMap.remove("liushui");
        hashMap.remove("product");
        hashMap.remove("seller");
        hashMap.remove("payname");
        hashMap.remove("date");
        hashMap.remove("date2");
        hashMap.put("type", -1);

        presenter.GetIntelligentSalesListV2(hashMap);
    }

    /**
     * Must run before any other request path, because it creates the presenter and the adapter and
     * fills the fixed parameters (token, page size, export flag) that later requests reuse.
     */
    private void initData() {
        if (presenter == null) {
            presenter = new OrderRecordPresenter(this);
        }

        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("type", -1);
        hashMap.put("day", 1);
        hashMap.put("page", mOffset);
        // The server is asked for 12 rows per page, and case 31 uses the same 12 to decide whether
        // more pages exist. The pageSize field is not used for this.
        hashMap.put("pagesize", 12);
        hashMap.put("isexport", 0);
        hashMap.put("orderSource", -1);
        hashMap.put("isAntiSettlement", false);
        // A HashMap keeps one value per key, so this replaces the -1 above and requests go out
        // with orderSource 6.
        hashMap.put("orderSource", 6);
        refresh = true;
        binding.swipeRefreshLayout.setRefreshing(true);
        presenter.GetIntelligentSalesListV2(hashMap);

        // The adapter wraps orderListBeans directly, so list changes in case 31 only need notify
        // calls.
        adapter = new WholeOrderSoldAdapter(orderListBeans, this);
        binding.rvShopList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvShopList.setAdapter(adapter);

    }


    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);

        switch (what) {
            // Handles one page of the order list. Count and total come from the response, then
            // rows are appended to the shared list.
            case 31:
                ExpenseBean expenseBean = (ExpenseBean) msg.obj;
                ExpenseBean.ValuesBean values = expenseBean.getValues();
                if (values.getOrderList() != null && values.getOrderList().size() > 0) {
                    rowCount = (int) values.getRowCount();
                    totalAmount = values.getTotalAmount();
                } else {
                    rowCount = 0;
                    totalAmount = 0;
                }

                // On a refresh or filter, the old rows are dropped before the new ones are added,
                // and paging restarts at 1.
                if (refresh) {
                    refresh = false;
                    mOffset = 1;
                    if (orderListBeans != null) {
                        orderListBeans.clear();
                    }
                    adapter.notifyDataSetChanged();
                }

                int size;
                if (values.getOrderList() == null || values.getOrderList().size() == 0) {
                    hasMore = false;
                } else {
                    orderListBeans.addAll(values.getOrderList());
                    size = values.getOrderList().size();
                    // Inserted rows sit at the end. Example: 12 rows already shown plus 12 new
                    // gives 24, so insertion starts at 12.
                    int positionStart = orderListBeans.size() - size;
                    adapter.notifyItemRangeInserted(positionStart, size);
                    mOffset++;
                    // A full page of 12 means another page may exist. Example: a page of 7 rows
                    // stops further loading.
                    hasMore = size >= 12;
                }

                binding.swipeRefreshLayout.setRefreshing(false);
                // Shows the empty-result text only when no rows are left after this page.
                if (adapter.getItemCount() > 0) {
                    binding.tvSearchResult.setVisibility(View.GONE);
                } else {
                    binding.tvSearchResult.setVisibility(View.VISIBLE);
                }

                refreshTotal();
                break;

            // Result of a return request. The refund status code picks an extra message; any other
            // code adds nothing. The list is then reloaded and the return receipt printed for
            // mOrderListBean.
            case 37:
                ReturnJson returnJson = (ReturnJson) msg.obj;
                String success = Global.getResourceString(R.string.tui_complete);
                if (returnJson.getValues().getRefundSuccess() == 1) {
                    success = success + Global.getResourceString(R.string.tui_complete_1);
                } else if (returnJson.getValues().getRefundSuccess() == -1) {
                    success = success + Global.getResourceString(R.string.tui_complete_2);
                } else if (returnJson.getValues().getRefundSuccess() == -24) {
                    success = success + Global.getResourceString(R.string.tui_complete_3);
                } else {
                    success = success + "";
                }
                ToastUtils.show(success);
                refreshData();
                returnPrint(mOrderListBean);
                break;
            case 404:
                MemberDetailBean bean = (MemberDetailBean) msg.obj;
                MemberBean2.DataBean.DatasBean datasBean = bean.getData();
                // Only a member with a non-empty id replaces memberBean, so a failed lookup leaves
                // the blank member that onChargeback set.
                if (datasBean != null && !TextUtils.isEmpty(datasBean.getMember_id())) {
                    memberBean = datasBean;
                }
                break;
        }
    }


    /**
     * Builds the return receipt from the stored order and the looked-up member, then hands both to
     * WholePrint. The member is added only if it has a name.
     */
    private void returnPrint(ExpenseBean.ValuesBean.OrderListBean orderListBean) {
        PrintInfoBean info = new PrintInfoBean();
        if (memberBean != null && !TextUtils.isEmpty(memberBean.getSv_mr_name())) {
            // Without the phone-display permission, the member's phone and card number are
            // replaced with formatted versions before printing. This changes memberBean itself.
            if (!AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
                memberBean.setSv_mr_mobile(Global.getFormPhone(memberBean.getSv_mr_mobile()));
                memberBean.setSv_mr_cardno(Global.getFormString(memberBean.getSv_mr_cardno()));
            }
            info.setMemberBean(memberBean);
        }

        // The daily serial number is printed only when that setting is on, and is left blank
        // otherwise.
        if (ConstantKT.EveryDaySerialNumber) {
            info.setEveryday_serialnumber(orderListBean.getOrder_serial_number());
        } else {
            info.setEveryday_serialnumber("");
        }
        info.setOperatorName(orderListBean.getSsv_commissionemployesname());
        info.setOrderNumber(orderListBean.getOrder_running_id());
        info.setOrder_payment(orderListBean.getOrder_payment());
        info.setOrder_money(orderListBean.getOrder_money());
        info.setOrder_payment2(orderListBean.getOrder_payment2());
        info.setOrder_money2(orderListBean.getOrder_money2());
        info.setSv_give_change(orderListBean.getSv_give_change());
        info.setPrintType("批发退货小票");
        info.setOrderTime(orderListBean.getOrder_datetime());
        info.setRemark(orderListBean.getSv_remarks());
        info.setContext(getContext());
        info.setReturnType(returnType);

        info.setSv_p_tradeprice1(orderListBean.getSv_p_tradeprice1());
        info.setSv_p_tradeprice2(orderListBean.getSv_p_tradeprice2());
        info.setSv_p_tradeprice3(orderListBean.getSv_p_tradeprice3());
        info.setSv_p_tradeprice4(orderListBean.getSv_p_tradeprice4());
        info.setSv_p_tradeprice5(orderListBean.getSv_p_tradeprice5());
        WholePrint.fzReturnPrint(info, orderListBean);
    }

    /**
     * Opens the order detail screen for a result. If it returns OK with an update or single-return
     * flag, the list reloads.
     */
    @Override
    public void onDetailClick(ExpenseBean.ValuesBean.OrderListBean orderListBean, int position) {
        Intent intent = new Intent(getActivity(), ActivityWholeOrderDetail.class);
        intent.putExtra("WholeBillDetail", orderListBean);
        startActivityForResult(intent, RETURN_PRODUECT_MSG);
    }

    @Override
    public void onChargeback(ExpenseBean.ValuesBean.OrderListBean orderListBean, int position) {
        // Returns require the ReturnPolicy permission; without it only a toast is shown.
        if (!AuthorityUtils.getInstance().isAnalyticsAuthority("ReturnPolicy")) {
            ToastUtils.show(Global.getResourceString(R.string.no_return_permission));
            return;
        }
        mOrderListBean = orderListBean;
        // Clears any member from an earlier return so that the wrong customer cannot be printed on
        // this receipt.
        memberBean = new MemberBean2.DataBean.DatasBean();

        // The member lookup runs only for orders with a card number. Its result arrives separately
        // as code 404.
        if (!TextUtils.isEmpty(orderListBean.getUser_cardno())) {
            if (memberPresenter == null) {
                memberPresenter = new MemberPresenter(this);
            }
            memberPresenter.getMemberDetail(orderListBean.getUser_cardno(), Login.getInstance().getValues().getAccess_token());
        }

        //判断是否需要输入密码
        if (Global.isNeedPassword(orderListBean)) {
            // When the password switch is on, the typed text is compared locally with the saved
            // login password, and the return request is sent only on a match. The request carries
            // an empty password.
            if (Constant.REFUND_PASSWORD_SWITCH) {
                new MaterialDialog.Builder(mContext).content("退回该笔交易金额需要验证当前账号登录密码")
                        .titleGravity(GravityEnum.CENTER)
                        .title("确认退款")
                        .positiveText("确定退款")
                        .negativeColor(getResources().getColor(R.color.textColorGray))
                        .negativeText("取消")
                        .inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                        .input("请输入当前账号登录密码", "", (dialog, input) -> {
                            if (TextUtils.isEmpty(input)) {
                                ToastUtils.show("请输入退款密码，再执行退款！");
                            } else {
                                if (input.toString().equals(MySharedPreferences.getData("login_password", ""))) {
                                    final ReturnBody body = new ReturnBody();
                                    body.setOrder_id(String.valueOf(orderListBean.getOrder_id()));
                                    body.setReturn_type(0);
                                    showLoading("正在帮你退货...");
                                    returnType = 1;
                                    presenter.returensales(Login.getInstance().getValues().getAccess_token(), "", body);
                                } else {
                                    ToastUtils.show("密码错误!");
                                }
                            }
                        }).show();
            } else {
                final ReturnBody body = new ReturnBody();
                body.setOrder_id(String.valueOf(orderListBean.getOrder_id()));
                body.setReturn_type(0);
                showLoading("正在帮你退货...");
                returnType = 1;
                presenter.returensales(Login.getInstance().getValues().getAccess_token(), "", body);
            }

        } else if (Global.isOriginalRefund(orderListBean)) {
            // For an original-route refund with the switch on, the typed password is MD5-hashed
            // and sent with the request instead of being checked here.
            if (Constant.REFUND_PASSWORD_SWITCH) {
                //原路退款
                new MaterialDialog.Builder(getContext()).content(Global.getResourceString(R.string.tui_check_refund_password))
                        .titleGravity(GravityEnum.CENTER)
                        .title(Global.getResourceString(R.string.sure_tui))
                        .positiveText(Global.getResourceString(R.string.confirm))
                        .negativeColor(getContext().getResources().getColor(R.color.textColorGray))
                        .negativeText(Global.getResourceString(R.string.cancel))
                        .inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                        .input("请输入退款密码", "", (dialog, input) -> {
                            if (TextUtils.isEmpty(input)) {
                                ToastUtils.show("请输入退款密码，再执行退款！");
                            } else {
                                String psw = Md5Utils.convert(input.toString());
                                final ReturnBody body = new ReturnBody();
                                body.setOrder_id(orderListBean.getOrder_id());
                                body.setReturn_type(0);
                                showLoading("正在帮你退货...");
                                returnType = 1;
                                presenter.returensales(Login.getInstance().getValues().getAccess_token(), psw, body);
                            }
                        }).show();
            } else {
                final ReturnBody body = new ReturnBody();
                body.setOrder_id(orderListBean.getOrder_id());
                body.setReturn_type(0);
                showLoading("正在帮你退货...");
                returnType = 1;
                presenter.returensales(Login.getInstance().getValues().getAccess_token(), "", body);
            }
        } else {
            // In all other cases the user only confirms a whole-order return before the request is
            // sent.
            final ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
            dialog.show("确定整单退货？", "整单退货", true);
            dialog.setOkListener(view -> {
                final ReturnBody body = new ReturnBody();
                body.setOrder_id(String.valueOf(orderListBean.getOrder_id()));
                body.setReturn_type(0);
                showLoading("正在帮你退货...");
                returnType = 1;
                presenter.returensales(Login.getInstance().getValues().getAccess_token(), "", body);
            });
        }

    }


    /**
     * Replaces the local wholesale cart with this order's lines, then opens the wholesale screen.
     * If the order has no lines, the table is not cleared and the screen still opens.
     */
    @Override
    public void onCopyOrder(ExpenseBean.ValuesBean.OrderListBean orderListBean, int position) {
        List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> prlistBeans = orderListBean.getPrlist();
        if (prlistBeans != null && prlistBeans.size() > 0) {
            // Every stored row is deleted first, so the cart holds only the copied order.
            LitePal.deleteAll(FzWholesaleDB.class);
            for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prBean : prlistBeans) {
                FzWholesaleDB fzWholesale = new FzWholesaleDB();
                fzWholesale.setCategoryId(String.valueOf(prBean.getProductcategory_id()));
                fzWholesale.setSubCategoryId(String.valueOf(prBean.getProductsubcategory_id()));
                // A numeric remark is used as the product id in place of product_id. Non-numeric
                // remarks are ignored.
                if (!TextUtils.isEmpty(prBean.getSv_remark()) && Global.isNumber(prBean.getSv_remark())) {
                    fzWholesale.setProduct_id(Long.parseLong(prBean.getSv_remark()));
                } else {
                    fzWholesale.setProduct_id(prBean.getProduct_id());
                }
                fzWholesale.setProducttype_id(prBean.getProducttype_id());
                fzWholesale.setSv_p_name(prBean.getProduct_name());
                fzWholesale.setSv_p_barcode(prBean.getSv_p_barcode());
                fzWholesale.setSv_p_images(prBean.getSv_p_images());
                fzWholesale.setQuantity(prBean.getProduct_num());
                fzWholesale.setSv_p_storage(prBean.getSv_p_storage());
                fzWholesale.setSv_p_unitprice(prBean.getProduct_unitprice());
                // The order's unit price fills the unit, changed, member-selected and sell price
                // fields, so the copy starts at the price actually charged.
                fzWholesale.setChange_money(prBean.getProduct_unitprice());
                fzWholesale.setSelect_member_price(prBean.getProduct_unitprice());
                fzWholesale.setSv_p_sellprice(prBean.getProduct_unitprice());
                fzWholesale.setSv_p_tradeprice1(prBean.getSv_p_tradeprice1());
                fzWholesale.setSv_p_tradeprice2(prBean.getSv_p_tradeprice2());
                fzWholesale.setSv_p_tradeprice3(prBean.getSv_p_tradeprice3());
                fzWholesale.setSv_p_tradeprice4(prBean.getSv_p_tradeprice4());

                fzWholesale.setSv_p_member_unitprice(prBean.getSv_p_memberprice());
                fzWholesale.setSv_p_memberprice1(prBean.getSv_p_memberprice1());
                fzWholesale.setSv_p_memberprice2(prBean.getSv_p_memberprice2());
                fzWholesale.setSv_p_memberprice3(prBean.getSv_p_memberprice3());
                fzWholesale.setSv_p_memberprice4(prBean.getSv_p_memberprice4());
                fzWholesale.setSv_p_memberprice5(prBean.getSv_p_memberprice5());
                fzWholesale.setSv_p_minunitprice(prBean.getSv_p_minunitprice());
                fzWholesale.setSv_p_mindiscount(prBean.getSv_p_mindiscount());
                fzWholesale.setSv_p_unit(prBean.getSv_p_unit());
                if (TextUtils.isEmpty(prBean.getSv_p_specs())) {
                    fzWholesale.setSv_p_specs_color("");
                    fzWholesale.setSv_p_specs_size("");
                } else if (prBean.getSv_p_specs().contains(",")) {
                    String[] ss = prBean.getSv_p_specs().split(",", -1);
                    fzWholesale.setSv_p_specs_color(ss[0]);
                    fzWholesale.setSv_p_specs_size(ss[1]);
                } else {
                    fzWholesale.setSv_p_specs_color(prBean.getSv_p_specs());
                    fzWholesale.setSv_p_specs_size(prBean.getSv_p_specs());
                }
                // The spec id takes the line's product_id, even when a numeric remark replaced the
                // product id above.
                fzWholesale.setProduct_spec_id(prBean.getProduct_id());
                fzWholesale.setSv_printer_ip(prBean.getSv_printer_ip());
                fzWholesale.setSv_product_integral(prBean.getSv_product_integral());
                fzWholesale.save();
            }
        }

        Intent intent = new Intent(getContext(), ActivityWholesale.class);
        startActivity(intent);
    }

    @Override
    public void onHttpError(int what, String title, String detail) {
        // Stops both the refresh spinner and the loading dialog so that neither stays on screen
        // after a failed request.
        super.onHttpError(what, title, detail);
        binding.swipeRefreshLayout.setRefreshing(false);
        dismissLoading();
        ToastUtils.show(title + "-" + detail);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            boolean update_wholeorder = data.getBooleanExtra("update_wholeorder", false);
            boolean is_singreturn = data.getBooleanExtra("is_singreturn", false);
            if (update_wholeorder || is_singreturn) {
                refreshData();
            }
        }
    }

    /**
     * Applies a search: a non-empty text filters by serial number, type is always set, and a start
     * date switches day to 3 with a whole-day range. Example: start S and end E become "S
     * 00:00:00" to "E 23:59:59". With no start date, any earlier date range stays in the map.
     */
    public void filtrateDatas(String seachMemberStr, int type, String mStartDate, String mEndDate) {
        if (!TextUtils.isEmpty(seachMemberStr))
            hashMap.put("liushui", seachMemberStr);
        else
            hashMap.remove("liushui");
        hashMap.put("type", type);
        if (!TextUtils.isEmpty(mStartDate)) {
            hashMap.put("day", 3);
            hashMap.put("date", mStartDate + " 00:00:00");
            hashMap.put("date2", mEndDate + " 23:59:59");

        }
        // A filter always starts again from page 1 and replaces the current rows.
        hashMap.put("page", 1);
        refresh = true;
        binding.swipeRefreshLayout.setRefreshing(true);
        presenter.GetIntelligentSalesListV2(hashMap);
    }

    /**
     * Sends the order count and formatted total over EventBus as a RefreshWhole event with code
     * 555. Example: 5 orders gives "共5个订单  共" followed by the formatted amount and "元".
     */
    public void refreshTotal() {
        String totals_order = "共" + rowCount + "个订单" + "  共" +
                Global.getDoubleMoney(totalAmount) + "元";

        EventBus.getDefault().post(new RefreshWhole(555, totals_order));
    }
}
