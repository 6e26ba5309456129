/*
 * Shows one wholesale order in one of three modes, chosen from the launching intent: a finished
 * sale, a return record, or a draft loaded by its id. Sale mode adds a reprint and share menu,
 * per-line returns through ReturnDialog with an optional hashed refund password, and an edit mode
 * for the delivery method and delivery fields. In edit mode the text of tvCompile holds the state.
 * Requests go through presenters, and their answers come back in onHttpSuccess, which switches on
 * the result code. Fields such as returnBody, returnType, memberBean and shippingMethods carry
 * state from each request to its answer.
 */
package com.torvito.total.view.activity.wholesale;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.network.entity.respond.TemplatesBean;
import com.torvito.modulebase.utils.ConstantKT;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.ActivityWholeOrderDetailBinding;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.GuaDanDetail;
import com.torvito.total.model.entity.LinkBean;
import com.torvito.total.model.entity.LinkBody;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.ReturnBody;
import com.torvito.total.model.entity.ReturnJson;
import com.torvito.total.model.entity.WholeReturnInfo;
import com.torvito.total.model.entity.WholeSaleBody;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.model.entity.member.MemberDetailBean;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.presenter.OrderRecordPresenter;
import com.torvito.total.print.wholeprint.WholePrint;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.Md5Utils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.iosactionsheetdialog.IOSActionSheetDialog;
import com.torvito.total.view.adapter.WholeDraftOrderDetailAdapter;
import com.torvito.total.view.adapter.WholeReturnOrderDetailAdapter;
import com.torvito.total.view.adapter.WholesaleOrderDetailAdapter;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.MyTopRightMenu;
import com.torvito.total.view.widget.ReturnDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.wxapi.WeChatShareUtils;
import com.google.gson.Gson;
import com.zaaach.toprightmenu.MenuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * All data comes in through the intent extras read in initData, and every network answer comes
 * back through the BaseActivity callbacks onHttpSuccess and onHttpError.
 */
public class ActivityWholeOrderDetail extends BaseActivity {
    /**
     * Set in initView and used by every later method, so initView must run before initData and the
     * listener setup.
     */
    private ActivityWholeOrderDetailBinding binding;

    /**
     * Inflates the layout through data binding and sets the page title on the binding. When the
     * layout has a toolbar, it becomes the action bar with a back arrow and an empty title of its
     * own.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_whole_order_detail);
        binding.setTitle("订单详情");
        // The toolbar check guards layouts that bind no toolbar; without one, no action bar is set
        // up and the back arrow is not shown.
        if (binding.toolbar != null) {
            setSupportActionBar(binding.toolbar);
            ActionBar ab = getSupportActionBar();
            if (null != ab) {
                ab.setDisplayHomeAsUpEnabled(true);
                ab.setTitle("");
                ab.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }
    }

    /**
     * True enables the delivery fields and false disables them.
     */
    private void setInputEnabled(boolean enabled) {
        // Toggles all five delivery inputs together, including the logistics fields that may be
        // hidden. refreshWidget calls this with false when leaving edit mode, and the edit button
        // calls it with true.
        binding.etDeliveryAddress.setEnabled(enabled);
        binding.etDeliveryMan.setEnabled(enabled);
        binding.etDeliveryPhone.setEnabled(enabled);
        binding.etLogisticsCompany.setEnabled(enabled);
        binding.etLogisticsNo.setEnabled(enabled);
    }

    /**
     * The three presenters are created lazily, on the first path that needs each one. Each is
     * built with this activity, and its answers arrive in onHttpSuccess or onHttpError.
     */
    private MainPresenter presenter;
    private OrderRecordPresenter recordPresenter;
    private MemberPresenter memberPresenter;
    /**
     * Reused by every tap on the menu button; it is cleared before the two entries are added
     * again, so it never holds duplicates.
     */
    private List<MenuItem> menuItems = new ArrayList<>();
    /**
     * Non-null only in sale mode. The share and reprint paths below read it without a null check,
     * and they are reachable only because the menu button is shown in that mode alone.
     */
    private ExpenseBean.ValuesBean.OrderListBean mOrderListBean;
    private WholeReturnInfo.DataBean.ListBean listBean;
    // 挂单详情的流水号
    private String sv_without_list_id = "";
    private String wt_nober = "";
    /**
     * Holds the product lines of the last draft answer. It is cleared and refilled on each answer,
     * so repeated answers never stack up.
     */
    private List<GuaDanDetail.ValuesBean.PrlistBean> mList = new ArrayList<>();

    /**
     * Picks the mode by checking the extras in a fixed order: sale order first, then return
     * record, then draft id. The first match wins and the others are ignored. Sale mode also
     * starts a member lookup when the order has a card number.
     */
    @Override
    protected void initData() {
        Intent intent = getIntent();
        mOrderListBean = (ExpenseBean.ValuesBean.OrderListBean) intent.getSerializableExtra("WholeBillDetail");
        listBean = (WholeReturnInfo.DataBean.ListBean) intent.getSerializableExtra("WholeReturnOrderDetail");
        sv_without_list_id = intent.getStringExtra("sv_without_list_id");

        if (mOrderListBean != null) {
            binding.setMenu("操作");
            binding.tvMenuName.setVisibility(View.VISIBLE);
            // The member lookup runs only for orders with a card number; otherwise memberBean
            // stays the empty default, and the printouts skip member details.
            if (!TextUtils.isEmpty(mOrderListBean.getUser_cardno())) {
                if (memberPresenter == null)
                    memberPresenter = new MemberPresenter(this);
                memberPresenter.getMemberDetail(mOrderListBean.getUser_cardno(), Login.getInstance().getValues().getAccess_token());
            }
            // The edit button is made visible only in sale mode, which is why the save path can
            // expect mOrderListBean to be set.
            binding.tvCompile.setVisibility(View.VISIBLE);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            WholesaleOrderDetailAdapter adapter = new WholesaleOrderDetailAdapter(mOrderListBean, null);
            binding.recyclerView.setAdapter(adapter);
            //退货
            adapter.setOnItemClickListener((o, position) -> {
                if (!AuthorityUtils.getInstance().isAnalyticsAuthority("ReturnPolicy")) {
                    ToastUtils.show(Global.getResourceString(R.string.no_return_permission));
                    return;
                }
                if (memberPresenter == null)
                    memberPresenter = new MemberPresenter(this);
                // Original-route refunds go through a password prompt when the global switch is
                // on. Every other case opens ReturnDialog directly and sends an empty password.
                if (Global.isOriginalRefund(mOrderListBean)) {
                    //是否启用退款密码
                    if (Constant.REFUND_PASSWORD_SWITCH) {
                        new MaterialDialog.Builder(this)
                                .content(Global.getResourceString(R.string.tui_check_refund_password))
                                .titleGravity(GravityEnum.CENTER)
                                .title(Global.getResourceString(R.string.sure_tui))
                                .positiveText(Global.getResourceString(R.string.confirm))
                                .negativeColor(getResources().getColor(R.color.textColorGray))
                                .negativeText(Global.getResourceString(R.string.cancel))
                                .inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                                .input("请输入退款密码", "", (dialog, input) -> {
                                    //点击确定
                                    if (TextUtils.isEmpty(input)) {
                                        ToastUtils.show("请输入退款密码，再执行退款！");
                                        return;
                                    }
                                    // Only the Md5Utils result, upper-cased, is kept and sent; the
                                    // raw input is not put in the request. Empty input stops here
                                    // with a toast, and no return dialog opens.
                                    String refundPassword = Md5Utils.convert(input.toString()).toUpperCase();

                                    ReturnDialog dialog2 = new ReturnDialog(ActivityWholeOrderDetail.this);
                                    dialog2.show(mOrderListBean, position);
                                    dialog2.setOkClickListener((v, returnBody) -> {
                                        //退货 请求网络
                                        showLoading("正在帮你退货...");
                                        // returnType and returnBody must be stored before the
                                        // request, because returnPrint reads both when the success
                                        // answer with code 37 arrives.
                                        returnType = 2;
                                        this.returnBody = returnBody;
                                        memberPresenter.returensales(Login.getInstance().getValues().getAccess_token(),
                                                refundPassword, returnBody);
                                    });

                                })
                                .show();

                    } else {
                        ReturnDialog dialog = new ReturnDialog(ActivityWholeOrderDetail.this);
                        dialog.show(mOrderListBean, position);
                        dialog.setOkClickListener((v, returnBody) -> {
                            //退货 请求网络
                            showLoading("正在帮你退货...");
                            // Same flow as the password branch, but with an empty refund password.
                            returnType = 2;
                            this.returnBody = returnBody;
                            memberPresenter.returensales(Login.getInstance().getValues().getAccess_token(), "", returnBody);
                        });
                    }

                } else {
                    ReturnDialog dialog = new ReturnDialog(ActivityWholeOrderDetail.this);
                    dialog.show(mOrderListBean, position);
                    dialog.setOkClickListener((v, returnBody) -> {
                        //退货 请求网络
                        showLoading("正在帮你退货...");
                        returnType = 2;
                        this.returnBody = returnBody;
                        memberPresenter.returensales(Login.getInstance().getValues().getAccess_token(), "", returnBody);
                    });
                }
            });
            // A missing client name falls back to the individual-client label from resources.
            if (!TextUtils.isEmpty(mOrderListBean.getSv_mr_name())) {
                binding.tvClient.setText(mOrderListBean.getSv_mr_name());
            } else {
                binding.tvClient.setText(Global.getResourceString(R.string.individual_client));
            }
            // A split payment shows both parts. For example, a second amount of 20 gives
            // "payment(formatted money),payment2(formatted 20)". When the second amount is 0 or
            // less, only the first payment name shows, with no amount.
            if (mOrderListBean.getOrder_money2() > 0) {
                String method1 = mOrderListBean.getOrder_payment() + "(" + Global.getDoubleMoney(mOrderListBean.getOrder_money()) + "),";
                String method2 = mOrderListBean.getOrder_payment2() + "(" + Global.getDoubleMoney(mOrderListBean.getOrder_money2()) + ")";
                binding.tvPaymethod.setText(method1 + method2);
            } else {
                binding.tvPaymethod.setText(mOrderListBean.getOrder_payment());
            }

            binding.tvOrderMoney.setText("订单金额:￥" + Global.getDoubleMoney(mOrderListBean.getOrder_receivable()));
            if (!TextUtils.isEmpty(mOrderListBean.getSv_remarks())) {
                binding.tvRemark.setText(mOrderListBean.getSv_remarks());
            } else {
                binding.tvRemark.setText("--");
            }

            // The method code drives the layout: 0 hides every delivery row; 1 shows address,
            // sender and sender phone; 2 relabels the person rows as recipient and shows the
            // logistics rows. Any other value leaves the layout's defaults.
            shippingMethods = mOrderListBean.getSv_shipping_methods();
            if (shippingMethods == 0) {
                binding.tvDeliveryMethod.setText("客户自提");
                binding.rlDeliveryAddress.setVisibility(View.GONE);
                binding.rlDeliveryMan.setVisibility(View.GONE);
                binding.rlDeliveryPhone.setVisibility(View.GONE);
                binding.rlLogisticsCompany.setVisibility(View.GONE);
                binding.rlLogisticsNo.setVisibility(View.GONE);
            } else if (shippingMethods == 1) {
                binding.tvDeliveryMethod.setText("商家配送");
                // Null or empty fields from the order become an empty string, so no stale text
                // remains.
                binding.etDeliveryAddress.setText(!TextUtils.isEmpty(mOrderListBean.getRecipient_address()) ? mOrderListBean.getRecipient_address() : "");
                binding.etDeliveryMan.setText(!TextUtils.isEmpty(mOrderListBean.getSv_deliver_sender()) ? mOrderListBean.getSv_deliver_sender() : "");
                binding.etDeliveryPhone.setText(!TextUtils.isEmpty(mOrderListBean.getSv_deliver_sendertel()) ? mOrderListBean.getSv_deliver_sendertel() : "");

                binding.rlLogisticsCompany.setVisibility(View.GONE);
                binding.rlLogisticsNo.setVisibility(View.GONE);
            } else if (shippingMethods == 2) {
                binding.tvDeliveryMethod.setText("物流配送");
                // In logistics mode the person and phone inputs hold the recipient's name and
                // phone, not the sender's. The save path maps them the same way.
                binding.tvDeliveryMan.setText("收货人");
                binding.tvDeliveryPhone.setText("收货人电话");
                binding.etDeliveryAddress.setText(!TextUtils.isEmpty(mOrderListBean.getRecipient_address()) ? mOrderListBean.getRecipient_address() : "");
                binding.etDeliveryMan.setText(!TextUtils.isEmpty(mOrderListBean.getRecipient_name()) ? mOrderListBean.getRecipient_name() : "");
                binding.etDeliveryPhone.setText(!TextUtils.isEmpty(mOrderListBean.getRecipient_phone()) ? mOrderListBean.getRecipient_phone() : "");
                binding.etLogisticsCompany.setText(!TextUtils.isEmpty(mOrderListBean.getSv_deliver_company()) ? mOrderListBean.getSv_deliver_company() : "");
                binding.etLogisticsNo.setText(!TextUtils.isEmpty(mOrderListBean.getSv_deliver_orderno()) ? mOrderListBean.getSv_deliver_orderno() : "");

                binding.rlLogisticsCompany.setVisibility(View.VISIBLE);
                binding.rlLogisticsNo.setVisibility(View.VISIBLE);
            }

        } else if (listBean != null) {
            //退货详情界面
            binding.tvChargeTitle.setText("退货单");


            WholeReturnOrderDetailAdapter adapter = new WholeReturnOrderDetailAdapter(listBean, null);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.recyclerView.setAdapter(adapter);

            if (!TextUtils.isEmpty(listBean.getSv_mr_name())) {
                binding.tvClient.setText(listBean.getSv_mr_name());
            } else {
                binding.tvClient.setText(Global.getResourceString(R.string.individual_client));
            }
            if (listBean.getOrder_money2() > 0) {
                String method1 = listBean.getOrder_payment() + "(" + Global.getDoubleMoney(listBean.getOrder_money()) + "),";
                String method2 = listBean.getOrder_payment2() + "(" + Global.getDoubleMoney(listBean.getOrder_money2()) + ")";
                binding.tvPaymethod.setText(method1 + method2);
            } else {
                binding.tvPaymethod.setText(listBean.getOrder_payment());
            }

            binding.tvOrderMoney.setText("订单金额:￥" + Global.getDoubleMoney(listBean.getOrder_receivable()));

            if (!TextUtils.isEmpty(listBean.getSv_remarks())) {
                binding.tvRemark.setText(listBean.getSv_remarks());
            } else {
                binding.tvRemark.setText("--");
            }

            shippingMethods = listBean.getSv_shipping_methods();
            if (shippingMethods == 0) {
                binding.tvDeliveryMethod.setText("客户自提");
                binding.rlDeliveryAddress.setVisibility(View.GONE);
                binding.rlDeliveryMan.setVisibility(View.GONE);
                binding.rlDeliveryPhone.setVisibility(View.GONE);
                binding.rlLogisticsCompany.setVisibility(View.GONE);
                binding.rlLogisticsNo.setVisibility(View.GONE);
            } else if (shippingMethods == 1) {
                binding.tvDeliveryMethod.setText("商家配送");
                binding.etDeliveryAddress.setText(!TextUtils.isEmpty(listBean.getRecipient_address()) ? listBean.getRecipient_address() : "");
                binding.etDeliveryMan.setText(!TextUtils.isEmpty(listBean.getSv_deliver_sender()) ? listBean.getSv_deliver_sender() : "");
                binding.etDeliveryPhone.setText(!TextUtils.isEmpty(listBean.getSv_deliver_sendertel()) ? listBean.getSv_deliver_sendertel() : "");

                binding.rlLogisticsCompany.setVisibility(View.GONE);
                binding.rlLogisticsNo.setVisibility(View.GONE);
            } else if (shippingMethods == 2) {
                binding.tvDeliveryMethod.setText("物流配送");
                binding.tvDeliveryMan.setText("收货人");
                binding.tvDeliveryPhone.setText("收货人电话");
                binding.etDeliveryAddress.setText(!TextUtils.isEmpty(listBean.getRecipient_address()) ? listBean.getRecipient_address() : "");
                binding.etDeliveryMan.setText(!TextUtils.isEmpty(listBean.getRecipient_name()) ? listBean.getRecipient_name() : "");
                binding.etDeliveryPhone.setText(!TextUtils.isEmpty(listBean.getRecipient_phone()) ? listBean.getRecipient_phone() : "");
                binding.etLogisticsCompany.setText(!TextUtils.isEmpty(listBean.getSv_deliver_company()) ? listBean.getSv_deliver_company() : "");
                binding.etLogisticsNo.setText(!TextUtils.isEmpty(listBean.getSv_deliver_orderno()) ? listBean.getSv_deliver_orderno() : "");

                binding.rlLogisticsCompany.setVisibility(View.VISIBLE);
                binding.rlLogisticsNo.setVisibility(View.VISIBLE);
            }
        } else if (!TextUtils.isEmpty(sv_without_list_id) && !TextUtils.isEmpty(sv_without_list_id)) {
            if (presenter == null) {
                presenter = new MainPresenter(this);
            }
            binding.tvChargeTitle.setText("草稿");
            //隐藏订单信息
            binding.tvOrderInfo.setVisibility(View.GONE);
            binding.llOrderInfo.setVisibility(View.GONE);
            //请求草稿详情
            presenter.GetguandanDetail(Login.getInstance().getValues().getAccess_token(), false, sv_without_list_id, "0", "0");
        }

    }


    /**
     * Starts as an empty bean rather than null, and is replaced only by a member answer that has a
     * member id. The print methods test its name before attaching it.
     */
    private MemberBean2.DataBean.DatasBean memberBean = new MemberBean2.DataBean.DatasBean();


    /**
     * Sets up four handlers: the top-right menu for reprint and share, the edit/save toggle,
     * cancel, and the delivery-method picker. The edit, cancel and picker handlers work together
     * through shippingMethods, editShippingMethods and deliverDatas.
     */
    @Override
    protected void initViewListener() {
        binding.tvMenuName.setOnClickListener(v -> {
            // The menu is rebuilt on every tap. Position 0 is reprint, which asks for confirmation
            // first; any other position is share, which needs WeChat installed.
            menuItems.clear();
            MenuItem shoppingPrint = new MenuItem();
            shoppingPrint.setText("打印小票");
            menuItems.add(shoppingPrint);
            MenuItem cloudPrint = new MenuItem();
            cloudPrint.setText("分享小票");
            menuItems.add(cloudPrint);


            MyTopRightMenu myTopRightMenu = new MyTopRightMenu(this,
                    menuItems);

            myTopRightMenu.show(binding.tvMenuName);

            myTopRightMenu.setOnItemClickListener((view, position) -> {
                if (position == 0) {
                    ShowMessageDialog messageDialog = new ShowMessageDialog(ActivityWholeOrderDetail.this);
                    messageDialog.show("确定补打小票吗？", "补打", true);
                    messageDialog.setOkListener(v1 -> {
                        BudaPrint(mOrderListBean);
                    });
                } else {
                    if (!Global.isWeixinAvilible(ActivityWholeOrderDetail.this)) {
                        ToastUtils.show(getString(R.string.install_wechat_first));
                        return;
                    }
                    LinkBody linkBody = new LinkBody();
                    // The share key has the form "uid=<user_id>&orderid=<order_id>". For example,
                    // user 12 and order 345 give "uid=12&orderid=345".
                    String linkcode = "uid=" + mOrderListBean.getUser_id()
                            + "&orderid=" + mOrderListBean.getOrder_id();
                    //店铺信息
                    mOrderListBean.setShopName(Login.getInstance().getUserInfo().getSv_us_name());
                    mOrderListBean.setShopAddress(Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname() + Login.getInstance().getUserInfo().getAddress());
                    mOrderListBean.setShopTelephone(Login.getInstance().getUserInfo().getSv_us_phone());
                    // The logo URL is a fixed host prefix followed by the shop's stored logo path.
                    String logo = "https://res.storefront.example" + Login.getInstance().getUserInfo().getSv_us_logo();
                    mOrderListBean.setShopLogo(logo);
                    //门店员工姓名
                    String userName = Login.getInstance().getValues().isIs_salesclerk() ?
                            Login.getInstance().getValues().getSv_employee_name()
                            : Login.getInstance().getUserInfo().getSv_ul_name();
                    mOrderListBean.setOperator(userName);

                    //小票模板
                    TemplatesBean.DataBean dataBean = null;
                    // Looks up the saved custom receipt templates by name. There is no break, so
                    // when several entries share the name, the last one is used; when none
                    // matches, no template is attached.
                    TemplatesBean templatesBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
                    List<TemplatesBean.DataBean> list = templatesBean.getData();
                    if (null != list && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getTemplateName().equals("销售小票")) {
                                dataBean = list.get(i);
                            }
                        }
                    }
                    if (null != dataBean) {
                        String custom_templates = new Gson().toJson(dataBean);
                        mOrderListBean.setCustom_templates(custom_templates);
                    }

                    // The whole order, with shop details and any template, is serialized with Gson
                    // into sv_bzdata. The link answer comes back as code 268.
                    String sv_bzdata = new Gson().toJson(mOrderListBean);

                    linkBody.setQrlinklib_link(linkcode);
                    linkBody.setSv_bzdata(sv_bzdata);
                    if (recordPresenter == null) {
                        recordPresenter = new OrderRecordPresenter(this);
                    }
                    showLoading();
                    recordPresenter.createOrderLinkCode(Login.getInstance().getValues().getAccess_token(),
                            linkBody);

                }
            });


        });

        //编辑
        binding.tvCompile.setOnClickListener(v -> {
            // The button text is the edit state: "编辑" means viewing, and tapping it enters edit
            // mode; "保存" means editing, and tapping it validates and saves.
            String content = binding.tvCompile.getText().toString();
            if (content.equals("编辑")) {
                binding.tvCompile.setText("保存");
                binding.tvCancel.setVisibility(View.VISIBLE);
                binding.tvDeliveryMethod.setTextColor(getResources().getColor(R.color.holo_purple_dark));

                binding.etDeliveryAddress.setSelectAllOnFocus(true);
                binding.etDeliveryMan.setSelectAllOnFocus(true);
                binding.etDeliveryPhone.setSelectAllOnFocus(true);
                binding.etLogisticsCompany.setSelectAllOnFocus(true);
                binding.etLogisticsNo.setSelectAllOnFocus(true);
                setInputEnabled(true);
                // Keeps the method in effect when editing starts, so cancel can put it back if the
                // picker changed it.
                editShippingMethods = shippingMethods;
            } else if (content.equals("保存")) {
                //检验是否为空...
                if (checkEmpty()) {
                    return;
                }

                WholeSaleBody wholeSaleBody;
                // Method 1 sends the person and phone inputs as sender fields. Method 2 sends them
                // as recipient fields, plus company and tracking number. Method 0 sends no
                // delivery fields, only the order id and method code.
                if (shippingMethods == 1) {
                    wholeSaleBody = new WholeSaleBody();
                    wholeSaleBody.setRecipient_address(binding.etDeliveryAddress.getText().toString());
                    wholeSaleBody.setSv_deliver_sender(binding.etDeliveryMan.getText().toString());
                    wholeSaleBody.setSv_deliver_sendertel(binding.etDeliveryPhone.getText().toString());
                } else if (shippingMethods == 2) {
                    wholeSaleBody = new WholeSaleBody();
                    wholeSaleBody.setRecipient_address(binding.etDeliveryAddress.getText().toString());
                    wholeSaleBody.setRecipient_name(binding.etDeliveryMan.getText().toString());
                    wholeSaleBody.setRecipient_phone(binding.etDeliveryPhone.getText().toString());
                    wholeSaleBody.setSv_deliver_company(binding.etLogisticsCompany.getText().toString());
                    wholeSaleBody.setSv_deliver_orderno(binding.etLogisticsNo.getText().toString());
                } else {
                    wholeSaleBody = new WholeSaleBody();
                }

                if (mOrderListBean != null)
                    wholeSaleBody.setOrder_id(mOrderListBean.getOrder_id());

                wholeSaleBody.setSv_shipping_methods(shippingMethods);
                wholeSaleBody.setSv_deliver_remark("");

                showLoading();
                if (presenter == null) {
                    presenter = new MainPresenter(this);
                }
                // Success comes back as code 286, which leaves edit mode and sets a result for the
                // caller. Failure only toasts, so the screen stays in edit mode with the typed
                // values.
                presenter.updateWholeSaleOrderInfo(Login.getInstance().getValues().getAccess_token(), wholeSaleBody);
            }
        });

        //取消
        binding.tvCancel.setOnClickListener(v -> {
            // A differing method means the picker ran in this edit session, so deliverDatas is
            // filled and its index equals the method code. The saved method's label and row
            // visibility are restored from it.
            if (shippingMethods != editShippingMethods) {
                shippingMethods = editShippingMethods;
                setDeliveDatas(shippingMethods, deliverDatas.get(shippingMethods));
            }
            // Leaves edit mode whether or not the method changed.
            refreshWidget();
        });

        //点击配送方式
        binding.tvDeliveryMethod.setOnClickListener(v -> {
            //编辑状态下才可以操作
            if (binding.tvCompile.getText().toString().equals("编辑")) {
                return;
            }
            // The sheet items are rebuilt in fixed order, so a picked position is the method code
            // itself: 0 self-pickup, 1 merchant delivery, 2 logistics.
            deliverDatas.clear();
            deliverDatas.add(0, new IOSActionSheetDialog.SheetItem("客户自提", ""));
            deliverDatas.add(1, new IOSActionSheetDialog.SheetItem("商家配送", ""));
            deliverDatas.add(2, new IOSActionSheetDialog.SheetItem("物流配送", ""));

            new IOSActionSheetDialog.Builder(ActivityWholeOrderDetail.this)
                    .setSheetItemList(deliverDatas)
                    .setOnItemClickListener((dialog1, v1, position) -> {
                        IOSActionSheetDialog.SheetItem sheetItem = deliverDatas.get(position);
                        shippingMethods = position;
                        setDeliveDatas(position, sheetItem);
                    })
                    .build().show();

        });
    }

    /**
     * Current delivery method code, 0 to 2. It is first set from the order or return record in
     * initData and changed by the picker.
     */
    private int shippingMethods = 0;
    /**
     * Snapshot of shippingMethods taken when edit mode starts; cancel compares against it.
     */
    private int editShippingMethods = 0;
    /**
     * Empty until the picker first opens; then it holds three items whose index matches the method
     * code.
     */
    private List<IOSActionSheetDialog.SheetItem> deliverDatas = new ArrayList<>();

    /**
     * Set by the return dialog just before the return request and read by returnPrint once the
     * request succeeds.
     */
    private ReturnBody returnBody;
    /**
     * Every return path shown here sets this to 2 before sending, and returnPrint adds the
     * per-line return details only for that value.
     */
    private int returnType;

    /**
     * Runs super and dismisses the loading view for every code, then acts on the result code. Each
     * code's payload is cast to the type its request returns.
     */
    @Override
    public void onHttpSuccess(int wht, Message msg) {
        super.onHttpSuccess(wht, msg);
        dismissLoading();
        if (wht == 404) {
            MemberDetailBean memberDetailBeanBean = (MemberDetailBean) msg.obj;
            MemberBean2.DataBean.DatasBean dataBean = memberDetailBeanBean.getData();
            // A member answer without a member id is ignored, which keeps the previous memberBean.
            if (dataBean != null && !TextUtils.isEmpty(dataBean.getMember_id())) {
                memberBean = dataBean;
            }
        } else if (wht == 12) {
            //草稿 网络 请求详情 结果
            GuaDanDetail response = (GuaDanDetail) msg.obj;
            // Clearing first means a repeated draft answer replaces the list instead of adding to
            // it.
            if (mList != null && mList.size() > 0) {
                mList.clear();
            }
            if (response.getValues().getPrlist() != null && response.getValues().getPrlist().size() > 0) {
                mList.addAll(response.getValues().getPrlist());
            }
            WholeDraftOrderDetailAdapter adapter = new WholeDraftOrderDetailAdapter(mList, null);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.recyclerView.setAdapter(adapter);


            //获取总计金额
            double totalMoney = 0.0;
            for (GuaDanDetail.ValuesBean.PrlistBean bean : mList) {
                totalMoney = CalculateUtil.add(totalMoney,
                        CalculateUtil.multiply(bean.getProduct_num(), bean.getProduct_unitprice()));
            }
            binding.tvOrderMoney.setText("订单金额:￥" + Global.getDoubleMoney(totalMoney));

        } else if (wht == 286) {
            ToastUtils.show("编辑成功");
            // After a successful edit the screen leaves edit mode but stays open, and the result
            // flag lets the caller refresh when this screen finally closes.
            refreshWidget();
            Intent intent = new Intent();
            intent.putExtra("update_wholeorder", true);
            setResult(RESULT_OK, intent);
        } else if (wht == 37) {
            ReturnJson returnJson = (ReturnJson) msg.obj;
            //商品退货成功
            String returnString = Global.getResourceString(R.string.tui_complete);
            // The refund status picks a resource suffix for the toast; any other status shows the
            // base completion text alone.
            if (returnJson.getValues().getRefundSuccess() == 1) {
                ToastUtils.show(returnString + Global.getResourceString(R.string.tui_complete_1));
            } else if (returnJson.getValues().getRefundSuccess() == -1) {
                ToastUtils.show(returnString + Global.getResourceString(R.string.tui_complete_2));
            } else if (returnJson.getValues().getRefundSuccess() == -24) {
                ToastUtils.show(returnString + Global.getResourceString(R.string.tui_complete_3));
            } else {
                ToastUtils.show(returnString + "");
            }
            // The return ticket prints before the result is set and the screen finishes. It reads
            // the returnBody and returnType stored when the return was sent.
            returnPrint(mOrderListBean);

            Intent intent = new Intent();
            intent.putExtra("is_singreturn", true);//是单笔退货
            setResult(RESULT_OK, intent);
            finish();
        } else if (wht == 13) {
            dismissLoading();
            ToastUtils.show("挂单已删除");
            finish();
        } else if (268 == wht) {
            LinkBean linkBean = (LinkBean) msg.obj;
            LinkBean.DataBean data = linkBean.getData();
            if (null != data) {
                String shareUrl = data.getShare_link();
                // Sharing goes ahead only when the answer carries data. The order's receivable
                // backup value is passed along with the link.
                WeChatShareUtils.wechatShareWebpage(shareUrl, mOrderListBean.getOrder_receivable_bak());
            }
        }

    }


    /**
     * Every failed request dismisses the loading view and toasts the error text. No other state is
     * rolled back.
     */
    @Override
    public void onHttpError(int wht, String error, String result) {
        super.onHttpError(wht, error, result);
        dismissLoading();
        ToastUtils.show(error);
    }

    /**
     * Builds a reprint ticket from the order and sends it to WholePrint.fzBudaPrint. A member is
     * attached only when memberBean has a name.
     */
    private void BudaPrint(ExpenseBean.ValuesBean.OrderListBean orderIds) {
        PrintInfoBean printInfoBean = new PrintInfoBean();

        if (null != memberBean && !TextUtils.isEmpty(memberBean.getSv_mr_name())) {
            // Without the phone-view permission, the phone and card number are masked by writing
            // them back into the shared memberBean. The masked values then stay for later prints
            // in this screen.
            if (!AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
                //没有读取手机号码权限
                memberBean.setSv_mr_mobile(Global.getFormPhone(memberBean.getSv_mr_mobile()));
                memberBean.setSv_mr_cardno(Global.getFormString(memberBean.getSv_mr_cardno()));
            }
            printInfoBean.setMemberBean(memberBean);
        }
        //是否使用每日一笔流水
        if (ConstantKT.EveryDaySerialNumber) {
            printInfoBean.setEveryday_serialnumber(orderIds.getOrder_serial_number());
        } else {
            printInfoBean.setEveryday_serialnumber("");
        }
        printInfoBean.setOperatorName(orderIds.getSsv_commissionemployesname());
        printInfoBean.setOrderNumber(orderIds.getOrder_running_id());
        printInfoBean.setOrder_payment(orderIds.getOrder_payment());
        printInfoBean.setOrder_money(orderIds.getOrder_money());
        printInfoBean.setOrder_payment2(orderIds.getOrder_payment2());
        printInfoBean.setOrder_money2(orderIds.getOrder_money2());
        printInfoBean.setSv_give_change(orderIds.getSv_give_change());
        printInfoBean.setPrintType("批发补打单");
        printInfoBean.setOrderTime(orderIds.getOrder_datetime());
        printInfoBean.setRemark(orderIds.getSv_remarks());
        printInfoBean.setContext(this);
        //调用批发打印
        WholePrint.fzBudaPrint(printInfoBean, orderIds);
    }

    /**
     * 退货 打印
     *
     * @param orderIds OrderListBean
     */
    private void returnPrint(ExpenseBean.ValuesBean.OrderListBean orderIds) {
        // Same base fields as the reprint, with a return ticket type, the five trade prices, the
        // return type, and the stored return details.
        PrintInfoBean printInfoBean = new PrintInfoBean();

        if (null != memberBean && !TextUtils.isEmpty(memberBean.getSv_mr_name())) {
            if (!AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
                //没有读取手机号码权限
                memberBean.setSv_mr_mobile(Global.getFormPhone(memberBean.getSv_mr_mobile()));
                memberBean.setSv_mr_cardno(Global.getFormString(memberBean.getSv_mr_cardno()));
            }
            printInfoBean.setMemberBean(memberBean);
        }
        //是否使用每日一笔流水
        if (ConstantKT.EveryDaySerialNumber) {
            printInfoBean.setEveryday_serialnumber(orderIds.getOrder_serial_number());
        } else {
            printInfoBean.setEveryday_serialnumber("");
        }
        printInfoBean.setOperatorName(orderIds.getSsv_commissionemployesname());
        printInfoBean.setOrderNumber(orderIds.getOrder_running_id());
        printInfoBean.setOrder_payment(orderIds.getOrder_payment());
        printInfoBean.setOrder_money(orderIds.getOrder_money());
        printInfoBean.setOrder_payment2(orderIds.getOrder_payment2());
        printInfoBean.setOrder_money2(orderIds.getOrder_money2());
        printInfoBean.setSv_give_change(orderIds.getSv_give_change());
        printInfoBean.setPrintType("批发退货小票");
        printInfoBean.setOrderTime(orderIds.getOrder_datetime());
        printInfoBean.setRemark(orderIds.getSv_remarks());
        printInfoBean.setContext(this);
        //退货信息
        printInfoBean.setReturnType(returnType);
        printInfoBean.setSv_p_tradeprice1(orderIds.getSv_p_tradeprice1());
        printInfoBean.setSv_p_tradeprice2(orderIds.getSv_p_tradeprice2());
        printInfoBean.setSv_p_tradeprice3(orderIds.getSv_p_tradeprice3());
        printInfoBean.setSv_p_tradeprice4(orderIds.getSv_p_tradeprice4());
        printInfoBean.setSv_p_tradeprice5(orderIds.getSv_p_tradeprice5());
        //单笔退货
        if (returnType == 2) {
            if (returnBody != null) {
                printInfoBean.setReturn_cause(returnBody.getReturn_cause());
                printInfoBean.setReturn_remark(returnBody.getReturn_remark());
                printInfoBean.setReturn_num(returnBody.getReturn_num());
                //获取需要退哪种产品的信息
                printInfoBean.setOrder_product_id(returnBody.getOrder_product_id());
            }
        }
        //调用 打印
        WholePrint.fzReturnPrint(printInfoBean, orderIds);
    }

    /**
     * Returns true on the first empty required field and marks only that field with an error.
     * Self-pickup (0) needs nothing. Methods 1 and 2 need address, person and phone, and method 2
     * also needs the company and tracking number.
     */
    private boolean checkEmpty() {
        //配送方式非自提
        if (shippingMethods != 0) {
            //检验必填项是否为空
            String address = binding.etDeliveryAddress.getText().toString();
            String man = binding.etDeliveryMan.getText().toString();
            String phone = binding.etDeliveryPhone.getText().toString();
            if (TextUtils.isEmpty(address)) {
                binding.etDeliveryAddress.setError("输入不能为空");
                return true;
            }
            if (TextUtils.isEmpty(man)) {
                binding.etDeliveryMan.setError("输入不能为空");
                return true;
            }
            if (TextUtils.isEmpty(phone)) {
                binding.etDeliveryPhone.setError("输入不能为空");
                return true;
            }
        }
        //配送方式：物流配送
        if (shippingMethods == 2) {
            String company = binding.etLogisticsCompany.getText().toString();
            String orderNo = binding.etLogisticsNo.getText().toString();
            if (TextUtils.isEmpty(company)) {
                binding.etLogisticsCompany.setError("输入不能为空");
                return true;
            }
            if (TextUtils.isEmpty(orderNo)) {
                binding.etLogisticsNo.setError("输入不能为空");
                return true;
            }
        }
        return false;
    }

    //恢复界面
    private void refreshWidget() {

        // Leaves edit mode by hiding the keyboard, restoring the button text, hiding cancel,
        // resetting the picker colour, and disabling all the delivery inputs.
        Global.hideSoftInputFromWindow(binding.tvCompile);
        binding.tvCompile.setText("编辑");
        binding.tvCancel.setVisibility(View.INVISIBLE);
        binding.tvDeliveryMethod.setTextColor(getResources().getColor(R.color.go_pay_bg));

        binding.etDeliveryAddress.setSelectAllOnFocus(false);
        binding.etDeliveryMan.setSelectAllOnFocus(false);
        binding.etDeliveryPhone.setSelectAllOnFocus(false);
        binding.etLogisticsCompany.setSelectAllOnFocus(false);
        binding.etLogisticsNo.setSelectAllOnFocus(false);
        setInputEnabled(false);
    }

    //设置配送方式
    private void setDeliveDatas(int position, IOSActionSheetDialog.SheetItem sheetItem) {
        // Hides all rows first, then shows only those the method needs. This way a switch from
        // logistics back to merchant delivery does not leave the logistics rows visible.
        binding.tvDeliveryMethod.setText(sheetItem.name);
        binding.rlDeliveryAddress.setVisibility(View.GONE);
        binding.rlDeliveryMan.setVisibility(View.GONE);
        binding.rlDeliveryPhone.setVisibility(View.GONE);
        binding.rlLogisticsCompany.setVisibility(View.GONE);
        binding.rlLogisticsNo.setVisibility(View.GONE);
        if (position != 0) {
            binding.rlDeliveryAddress.setVisibility(View.VISIBLE);
            binding.rlDeliveryMan.setVisibility(View.VISIBLE);
            binding.rlDeliveryPhone.setVisibility(View.VISIBLE);
        }

        // Merchant delivery labels the person rows as sender; logistics labels them as recipient
        // and adds the two logistics rows. Position 0 keeps every row hidden.
        if (position == 1) {
            binding.tvDeliveryAddress.setText("收货地址");
            binding.tvDeliveryMan.setText("配送人");
            binding.tvDeliveryPhone.setText("配送人电话");
            binding.etDeliveryAddress.setHint("输入收货地址");
            binding.etDeliveryMan.setHint("输入配送人");
            binding.etDeliveryPhone.setHint("输入配送人电话");
        } else if (position == 2) {
            binding.tvDeliveryAddress.setText("收货地址");
            binding.tvDeliveryMan.setText("收货人");
            binding.tvDeliveryPhone.setText("收货人电话");
            binding.etDeliveryAddress.setHint("输入收货地址");
            binding.etDeliveryMan.setHint("输入收货人");
            binding.etDeliveryPhone.setHint("输入收货人电话");
            binding.rlLogisticsCompany.setVisibility(View.VISIBLE);
            binding.rlLogisticsNo.setVisibility(View.VISIBLE);
        }
    }

}
