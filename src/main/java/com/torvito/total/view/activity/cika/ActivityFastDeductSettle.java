/*
 * Runs a screen where a member's count cards are settled by deducting uses, with no money taken. A
 * member is loaded from the launching intent, from the member picker, or from a card swipe that
 * searches by card number and takes the first hit; that member's cards are then fetched into a
 * list. The list's add, less and number callbacks keep meterLists in step, and meterLists turns
 * the settle button on and off. Settling runs in a fixed order of server replies: first an order
 * number, then commission config if an operator was picked, then the order post. A successful post
 * prints a receipt, clears the picks and reloads the cards.
 */
package com.torvito.total.view.activity.cika;

import am.util.printer.PrintExecutor;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.print.bluetooth.utils.BluetoothUtil;
import com.torvito.total.R;
import com.torvito.total.beauty.dialog.AllPickDialog;
import com.torvito.total.databinding.ActivityKouciCostBinding;
import com.torvito.total.model.entity.ConfigListBean;
import com.torvito.total.model.entity.KouciResult;
import com.torvito.total.model.entity.OperatorBean;
import com.torvito.total.model.entity.OrderNumberMsg;
import com.torvito.total.model.entity.RequestOrder;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.model.entity.member.MeterCard;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.presenter.PayPresenter;
import com.torvito.total.presenter.SubCardPresenter;
import com.torvito.total.print.bluetoothprint.util.KouciSettlePrintMaker;
import com.torvito.total.print.lakalaposprint.LakalaPrintUtils;
import com.torvito.total.print.newlandpos.NewlandPrintUtils;
import com.torvito.total.print.shangmiprint.SMDevicePrintUtils;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.activity.ActivityClearSuccess;
import com.torvito.total.view.activity.member.ActivityMember;
import com.torvito.total.view.adapter.KouciAdapter;
import com.torvito.total.view.base.BaseNfcActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.apache.commons.collections.ArrayStack;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 快速结算扣次
 */
public class ActivityFastDeductSettle extends BaseNfcActivity implements KouciAdapter.OnItemClickListener {

    private ActivityKouciCostBinding binding;
    /**
     * Static, so one executor is shared by every instance of this screen. It is created on the
     * first Bluetooth print, and later prints only change its device and paper width.
     */
    private static PrintExecutor executor;
    /**
     * Cards picked for this settle, each carrying the chosen count in setCount. There is at most
     * one entry per userecord id, and an entry is removed when its count reaches 0. settleOrder
     * turns each entry into one order line.
     */
    private List<MeterCard.DataBean> meterLists = new ArrayList<>();
    private SubCardPresenter presenter;
    private MemberPresenter memberPresenter;
    private PayPresenter payPresenter;
    /**
     * Member being settled. It is set from the intent, from the picker result or from the first
     * card-search hit. settleOrder and the commission records read its name and member id.
     */
    private MemberBean2.DataBean.DatasBean memberValue;
    /**
     * Built fresh by settleOrder for each settle. The commission reply adds percentage records to
     * it before it is posted, and the success reply prints it.
     */
    private RequestOrder requestOrder;
    private KouciSettlePrintMaker settlePrintMaker;

    /**
     * Filled from the operator reply in the same order as salesLists, so a position picked in the
     * dialog indexes this list directly.
     */
    private List<OperatorBean.ValuesBean> beanList;

    /**
     * While this is -1, order lines get no commission employee and the commission config request
     * is skipped.
     */
    private int operatId = -1;//默认为未选中操作人
    private List<String> salesLists = new ArrayList<>();

    /**
     * Position of the last picked operator, passed back to the dialog so it opens on that choice.
     */
    private int index2;
    private static final int SELECTED_MEMBER_MSG = 0X06;
    private String orderNumber;
    private MainPresenter mainPresenter;
    /**
     * Reused for every card search. Each search puts the same keys again, so older values are
     * overwritten and not piled up.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The menu text is set twice: first to a prompt here, then setMemberData replaces it with
        // the member's short name once a member is known.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_kouci_cost);
        binding.head.setTitle(getString(R.string.fast_deduct));

        binding.head.setMenu(getString(R.string.select_member));
        Drawable drawable = getResources().getDrawable(R.drawable.icon_go_w);
        // setCompoundDrawables draws nothing for a drawable with no bounds, so the arrow gets
        // bounds of its own minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        binding.head.tvMenuName.setCompoundDrawables(null, null, drawable, null);
        binding.head.tvMenuName.setVisibility(View.VISIBLE);

        binding.head.txtTitle.setTextColor(getResources().getColor(R.color.white));
        binding.head.tvMenuName.setTextColor(getResources().getColor(R.color.white));
        binding.head.tvMenuName.setBackground(getResources().getDrawable(R.color.colorPrimary));
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);
        }
    }

    @Override
    protected void initData() {
        // Binds the Newland print service under the same condition that onDestroy checks before
        // unbinding, keeping bind and unbind paired.
        if (NewlandPrintUtils.getInstance().isNewlandPosPrint() && MySharedPreferences.getData("sm_print_switch", true))
            NewlandPrintUtils.getInstance().bindService();

        memberPresenter = new MemberPresenter(this);
        presenter = new SubCardPresenter(this);
        payPresenter = new PayPresenter(this);
        mainPresenter = new MainPresenter(this);
        // Requests the operator list at once, so the salesman picker has names. Until that reply
        // arrives, the picker only shows a toast.
        payPresenter.getEmployeePageList(Login.getInstance().getValues().getAccess_token());

        MemberBean2.DataBean.DatasBean memberValue = (MemberBean2.DataBean.DatasBean) getIntent().getSerializableExtra("member_kouci");
        // The local variable shadows the field, so the field is assigned explicitly. Without an
        // intent member, nothing loads until one is picked or a card is swiped.
        this.memberValue = memberValue;
        if (memberValue != null) {
            setMemberData(memberValue);
            memberPresenter.getMemberMeterCards(Login.getInstance().getValues().getAccess_token(), memberValue.getMember_id());
        }
    }

    @Override
    protected void initViewListener() {
        binding.head.tvMenuName.setOnClickListener(view -> {
            Intent intent = new Intent(ActivityFastDeductSettle.this, ActivityMember.class);
            intent.putExtra("SelectMember", true);
            startActivityForResult(intent, SELECTED_MEMBER_MSG);
        });

        // Picking an operator sets operatId from beanList at the picked position. The name list
        // and beanList share one order, so the same position is right for both.
        binding.btnSelectSalesman.setOnClickListener(view -> {
            if (salesLists.size() == 0) {
                ToastUtils.show(getString(R.string.no_operator));
                return;
            }
            AllPickDialog allPickDialog = new AllPickDialog(ActivityFastDeductSettle.this);
            allPickDialog.showDialog(salesLists, index2);
            allPickDialog.setOnDateClickLitsener((data, position) -> {
                index2 = position;
                binding.btnSelectSalesman.setText(data);
                operatId = beanList.get(position).getSv_employee_id();
            });
        });

        binding.tvSelectMember.setOnClickListener(view -> {
            Intent intent = new Intent(ActivityFastDeductSettle.this, ActivityMember.class);
            intent.putExtra("SelectMember", true);
            startActivityForResult(intent, SELECTED_MEMBER_MSG);
        });
        // The button is disabled before the order-number request, so a second tap cannot start a
        // second settle. It is turned back on by the success reply or, through setState, by
        // onHttpError.
        binding.btnKeep.setOnClickListener(view -> {
            binding.btnKeep.setEnabled(false);
            payPresenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
        });

        binding.rvSubCard.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    protected void getICCardNumber(String number) {
        //搜索
        // 刷卡
        searchKeyword(number);
    }

    /**
     * The swiped number is sent both as search key and as card number, asking for page 1 with up
     * to 50 results. Only the first result is used when the reply comes back.
     */
    private void searchKeyword(String number) {
        showLoading(getString(R.string.is_searching));
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
                    hashMap.put("PageIndex", 1);
                    hashMap.put("PageSize", 50);
                    hashMap.put("SectKey", number);
                    hashMap.put("Birthday", 0);
                    hashMap.put("CardNo", number);
        memberPresenter.getNewMemberList(hashMap);
    }
    @Override
    protected void getLandiPosCardNumber(String number) {
        searchKeyword(number);
    }

    @Override
    protected void getLakalaPosCardNumber(String number) {
        searchKeyword(number);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a picker result that carries data is handled. The member and the card list are
        // replaced, and the loading shown here is dismissed when the card reply or an error
        // arrives.
        if (requestCode == SELECTED_MEMBER_MSG && resultCode == RESULT_OK && data != null) {
            MemberBean2.DataBean.DatasBean datasBean = (MemberBean2.DataBean.DatasBean) data.getSerializableExtra("selected_member");
            memberValue = datasBean;
            showLoading();
            memberPresenter.getMemberMeterCards(Login.getInstance().getValues().getAccess_token(), datasBean.getMember_id());
            setMemberData(datasBean);
        }
    }

    @Override
    public void onHttpSuccess(int what, Message message) {
        // Every reply first dismisses loading. Each case then casts message.obj to the type that
        // reply carries.
        super.onHttpSuccess(what, message);
        dismissLoading();
        switch (what) {
            case 376:
                MemberBean2 memberBean2 = (MemberBean2) message.obj;
                List<MemberBean2.DataBean.DatasBean> datasBeanList = memberBean2.getData().getDatas();
                if (datasBeanList == null || datasBeanList.size() == 0) {
                    ToastUtils.show(getString(R.string.no_search_member));
                    return;
                }

                // The first match is taken as the member even when the search returned several,
                // and that member's cards are then requested.
                memberValue = datasBeanList.get(0);
                memberPresenter.getMemberMeterCards(Login.getInstance().getValues().getAccess_token(), datasBeanList.get(0).getMember_id());
                setMemberData(datasBeanList.get(0));
                break;
            // Each reply builds a new adapter over the new cards. meterLists is emptied here, and
            // setState turns the button off until a count is picked again.
            case 383:
                MeterCard meterCard = (MeterCard) message.obj;
                List<MeterCard.DataBean> dataBeans = meterCard.getData();
                meterLists.clear();
                setState();
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                binding.rvSubCard.setLayoutManager(mLayoutManager);
                KouciAdapter taskAdapter = new KouciAdapter(this, dataBeans, this);
                binding.rvSubCard.setAdapter(taskAdapter);
                // Keeps up to 100 off-screen rows cached, so scrolled-away rows keep their own
                // views instead of being rebound.
                binding.rvSubCard.setItemViewCacheSize(100);
                break;
            case 29:
                KouciResult kouciResult = (KouciResult) message.obj;
                kouciResult.getValues();
                // The receipt is printed from memberValue and requestOrder of the order just
                // posted, before the picks are cleared.
                printSettle(memberValue, requestOrder);
                binding.btnKeep.setEnabled(true);
                meterLists.clear();
                setState();
                // Reloads the member's cards so the remaining counts shown reflect this deduction.
                memberPresenter.getMemberMeterCards(Login.getInstance().getValues().getAccess_token(), memberValue.getMember_id());
                startActivity(new Intent(ActivityFastDeductSettle.this, ActivityClearSuccess.class));
                break;
            case 188:
                ConfigListBean configListBean = (ConfigListBean) message.obj;
                List<ConfigListBean.ValuesBean> values = configListBean.getValues();
                if (values != null && values.size() > 0) {
                    // This reply arrives only after settleOrder has built requestOrder and asked
                    // for the config, so requestOrder is already non-null here.
                    List<RequestOrder.PrlistBean> prlist = requestOrder.getPrlist();
                    // 所有商品的提成记录共用一个列表
                    List<RequestOrder.product_percentage> percentages = new ArrayStack();
                    for (int i = 0; i < prlist.size(); i++) {
                        RequestOrder.PrlistBean prlistBean = prlist.get(i);
                        int product_id = prlistBean.getProduct_id();
                        // Order guid: epoch seconds followed by a random 0 to 9999, with no
                        // padding. For example, 1234567890 seconds and a random 42 give
                        // "123456789042". The same guid goes on the line and on its commission
                        // records, which ties them together.
                        String sv_order_guid_midou = System.currentTimeMillis() / 1000 + "" + new Random().nextInt(10000);
                        prlistBean.setSv_order_guid(sv_order_guid_midou);
                        for (int j = 0; j < values.size(); j++) {
                            ConfigListBean.ValuesBean valuesBean = values.get(j);
                            // A commission record is made only where the config's product id
                            // matches the line's product and the config's employee list holds the
                            // chosen operator.
                            if (product_id == valuesBean.getSv_product_id()) {
                                List<ConfigListBean.ValuesBean.EmployeelistBean> sv_employeelist = valuesBean.getEmployeelist();
                                if (sv_employeelist != null && sv_employeelist.size() > 0) {
                                    for (ConfigListBean.ValuesBean.EmployeelistBean employeelistBean : sv_employeelist) {
                                        if (operatId == employeelistBean.getSv_employee_id()) {
                                            RequestOrder.product_percentage product_percentage = new RequestOrder.product_percentage();
                                            product_percentage.setSv_extractpattern_type(1);
                                            product_percentage.setSv_product_id(product_id);
                                            product_percentage.setSv_config_id(valuesBean.getSv_config_id());
                                            product_percentage.setSv_achievement_type(valuesBean.getSv_achievement_type());
                                            product_percentage.setSv_pattern_type(2);
                                            product_percentage.setSv_order_guid(sv_order_guid_midou);
                                            product_percentage.setSv_employee_id(operatId);// 操作员工号
                                            product_percentage.setSv_member_id(memberValue.getMember_id());// 会员id

                                            product_percentage.setSv_grouping_id(employeelistBean.getSp_grouping_id());// 分组id

                                            product_percentage.setSv_consume_type(1);
                                            product_percentage.setSv_config_id(valuesBean.getSv_config_id());
                                            product_percentage.setSv_extract_type(valuesBean.getSv_extract_type());
                                            product_percentage.setSv_achievement_money(valuesBean.getSv_achievement_value());// 金额
                                            product_percentage.setSv_extract_money(valuesBean.getSv_no_specified_value()); // 提成值
                                            product_percentage.setSv_mnual_value(valuesBean.getSv_mnual_value()); // 手动输入

                                            percentages.add(product_percentage);
                                            requestOrder.setProduct_percentagelist(percentages);

                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The order is posted whether or not any config came back. With no match, it goes
                // out without percentage records.
                showLoading();
                presenter.postOrder(requestOrder, Login.getInstance().getValues().getAccess_token());
                break;
            case 39:
                OperatorBean operatorBean = (OperatorBean) message.obj;
                // salesLists is rebuilt from this reply in beanList's order. A null or empty reply
                // leaves the picker empty, so it shows the no-operator toast.
                beanList = operatorBean.getValues();
                salesLists.clear();
                if (beanList != null && beanList.size() > 0) {
                    for (OperatorBean.ValuesBean bean : beanList) {
                        salesLists.add(bean.getSv_employee_name());
                    }
                }
                break;
            case 2:
                OrderNumberMsg orderNumberMsg = (OrderNumberMsg) message.obj;
                try {
                    // The order number is read from a JSON string inside the reply under the key
                    // "nomber". optString gives an empty string when that key is missing.
                    JSONObject jsonObject = new JSONObject(orderNumberMsg.getValues().getSv_uc_serialnumberset());
                    orderNumber = jsonObject.optString("nomber");
                    settleOrder();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;

        }
    }

    private void printSettle(MemberBean2.DataBean.DatasBean datasBean, RequestOrder requestOrder) {
        // Paper width comes from "font_print_spec", defaulting to 58mm. "font_print_count" gives
        // the number of copies, defaulting to 1.
        String font_size = MySharedPreferences.getData("font_print_spec", "58mm");
        int font_count = MySharedPreferences.getData("font_print_count", 1);
        boolean hasPrinted = false;
        if (MySharedPreferences.getData("btPrintSwitch", false)) {//蓝牙小票打印
            List<BluetoothDevice> pairedDevices = BluetoothUtil.getPairedDevices();
            if (pairedDevices != null && pairedDevices.size() > 0) {
                // Every paired device whose name equals the saved printer name prints, and each
                // such device gets font_count copies.
                for (BluetoothDevice bluetoothDevice : pairedDevices) {
                    if (!TextUtils.isEmpty(bluetoothDevice.getName())) {
                        if (bluetoothDevice.getName().equals(MySharedPreferences.getData("btPrintName", ""))) {
                            if (settlePrintMaker == null) {
                                settlePrintMaker = new KouciSettlePrintMaker();
                            }
                            settlePrintMaker.setPrintInfo(datasBean, requestOrder);
                            if (executor == null) {
                                // Any width text other than 80mm or 110mm falls back to 58.
                                switch (font_size) {
                                    case "58mm":
                                        executor = new PrintExecutor(bluetoothDevice, 58);
                                        break;
                                    case "80mm":
                                        executor = new PrintExecutor(bluetoothDevice, 80);
                                        break;
                                    case "110mm":
                                        executor = new PrintExecutor(bluetoothDevice, 110);
                                        break;
                                    default:
                                        executor = new PrintExecutor(bluetoothDevice, 58);
                                        break;
                                }
                            } else {
                                executor.setDevice(bluetoothDevice);
                                switch (font_size) {
                                    case "58mm":
                                        executor.setType(58);
                                        break;
                                    case "80mm":
                                        executor.setType(80);
                                        break;
                                    case "110mm":
                                        executor.setType(110);
                                        break;
                                    default:
                                        executor.setType(58);
                                        break;
                                }
                            }
                            for (int i = 0; i < font_count; i++) {
                                executor.doPrinterRequestAsync(settlePrintMaker);
                            }
                            hasPrinted = true;
                        }
                    }
                }
            }
        }
        // Device printers are tried only if no Bluetooth print was sent. The Shangmi printer
        // prints font_count copies, while the Lakala and Newland printers each print once.
        if (!hasPrinted && MySharedPreferences.getData("sm_print_switch", true)) {
            if (Global.isShangmiCashRegister()) {//商米云
                for (int i = 0; i < font_count; i++) {
                    SMDevicePrintUtils.getInstance().printKouciSettle(datasBean, requestOrder);
                }
            }
            if (LakalaPrintUtils.getInstance().isLakalaPosPrint()) {//拉卡拉POS
                LakalaPrintUtils.getInstance().printKouciSettle(datasBean, requestOrder);
            }
            if (NewlandPrintUtils.getInstance().isNewlandPosPrint()) {//新大陆 POS 一体机
                NewlandPrintUtils.getInstance().printKouciSettle(datasBean, requestOrder);
            }
        }
    }

    private void settleOrder() {
        // Each card entry becomes one order line: its name, the chosen count as quantity, and its
        // usage record, serial, validity and remaining count.
        requestOrder = new RequestOrder();
        List<RequestOrder.PrlistBean> prlists = new ArrayList<>();
        for (int i = 0; i < meterLists.size(); i++) {
            MeterCard.DataBean dataBean = meterLists.get(i);
            RequestOrder.PrlistBean prlistBean = new RequestOrder.PrlistBean();
            prlistBean.setProduct_name(dataBean.getSv_p_name());
            prlistBean.setProduct_num(dataBean.getCount());
            prlistBean.setProduct_id(dataBean.getProduct_id());

            prlistBean.setUserecord_id(dataBean.getUserecord_id());
            prlistBean.setSv_serialnumber(dataBean.getSv_serialnumber());
            prlistBean.setValidity_date(dataBean.getValidity_date());
            prlistBean.setSv_mcc_leftcount(dataBean.getSv_mcc_leftcount());
            prlistBean.setType(true);
            prlistBean.setSv_product_type(1);
            if (operatId != -1) {
                prlistBean.setSv_commissionemployes(String.valueOf(operatId));
            }
            prlists.add(prlistBean);
        }

        requestOrder.setPrlist(prlists);
        requestOrder.setSv_mr_name(memberValue.getSv_mr_name());
        requestOrder.setUser_cardno(memberValue.getMember_id());
        requestOrder.setOrder_payment(getString(R.string.subcard_android));
        requestOrder.setOrder_datetime(DateUtil.getDateTime());
        // All money fields are 0, because payment is made with card uses and not with cash.
        requestOrder.setOrder_money2(0);
        requestOrder.setOrder_payment2(getString(R.string.wait_settle));
        requestOrder.setOrder_receivable(0);
        requestOrder.setOrder_money(0);
        // The one order number from the server is used both as the running id and as the wt_nober
        // value.
        requestOrder.setOrder_running_id(orderNumber);
        requestOrder.setWt_nober(orderNumber);
        if (operatId != -1) {
            // One product id string is sent per picked card, and the commission config reply then
            // continues the settle.
            String[] members = new String[meterLists.size()];
            for (int i = 0; i < meterLists.size(); i++) {
                members[i] = meterLists.get(i).getProduct_id() + "";
            }
            mainPresenter.PostPercentage_ConfigList(Login.getInstance().getValues().getAccess_token(), members);
        } else {
            showLoading();
            presenter.postOrder(requestOrder, Login.getInstance().getValues().getAccess_token());
        }
    }

    @Override
    public void onHttpError(int what, String message, String url) {
        super.onHttpError(what, message, url);
        dismissLoading();
        // Any failed request turns the settle button back on while counts are picked, so the user
        // can try again after the toast.
        setState();
        ToastUtils.show(message);
    }

    /**
     * The add, less and number callbacks all pass the card and its new total count on to
     * calculateData, which does the same work for each.
     */
    @Override
    public void onAddClick(MeterCard.DataBean meterCard, int count) {
        calculateData(meterCard, count);
    }

    @Override
    public void onLessClick(MeterCard.DataBean meterCard, int count) {
        calculateData(meterCard, count);
    }

    @Override
    public void onNumberClick(MeterCard.DataBean meterCard, int count) {
        calculateData(meterCard, count);
    }

    /**
     * Keeps meterLists in step with the adapter. A card is matched to an entry by userecord id. On
     * a match, a count of 0 removes the entry and any other count replaces it. An unmatched card
     * is added with its count. For example, picks A=2 and B=1 followed by A going to 0 leave only
     * B=1, and the button stays enabled.
     */
    private void calculateData(MeterCard.DataBean meterCard, int count) {
        if (meterLists.size() == 0) {
            meterCard.setCount(count);
            meterLists.add(meterCard);
        } else {

            boolean isIn = false;
            int index = 0;
            // The loop does not stop at the first hit, so index ends at the last match. That is
            // the same entry, since the list holds one entry per id.
            for (int i = 0; i < meterLists.size(); i++) {
                if (meterLists.get(i).getUserecord_id() == meterCard.getUserecord_id()) {
                    isIn = true;
                    index = i;
                }
            }
            if (isIn) {
                if (count == 0) {
                    meterLists.remove(index);
                } else {
                    meterLists.get(index).setCount(count);
                }
            } else {
                meterCard.setCount(count);
                meterLists.add(meterCard);
            }
        }
        setState();
    }

    private void setMemberData(MemberBean2.DataBean.DatasBean datasBean) {
        UIUtils.setAllImgPath(datasBean.getSv_mr_headimg(), binding.ivAvatar, R.mipmap.huiyuan, 100);
        String sv_mr_name = datasBean.getSv_mr_name();
        // Names longer than three characters are cut in the menu. For example, "Alexander" shows
        // as "Ale...", while the full name still goes to tvUserName.
        if (sv_mr_name.length() > 3)
            binding.head.setMenu(sv_mr_name.substring(0, 3) + "...");
        else
            binding.head.setMenu(datasBean.getSv_mr_name());
        binding.tvUserName.setText(datasBean.getSv_mr_name());
        binding.tvUserPhone.setText(datasBean.getSv_mr_mobile());
        binding.tvIntegral.setText(String.valueOf(datasBean.getSv_mw_availablepoint()));
        binding.tvBalance.setText(String.valueOf(datasBean.getSv_mw_availableamount()));
        binding.tvLeijiIntegral.setText(String.valueOf(datasBean.getSv_mw_sumamount()));
        if (!TextUtils.isEmpty(datasBean.getSv_mr_birthday())) {
            // Shows characters 5 through 9 of the birthday text. For a yyyy-MM-dd value, these are
            // the MM-dd part.
            String substring = datasBean.getSv_mr_birthday().substring(5, 10);
            binding.tvBirthday.setText(substring);
        }
    }

    /**
     * The button is enabled and styled purple exactly while at least one card is picked, and
     * disabled and grey when nothing is picked.
     */
    private void setState() {
        if (meterLists.size() > 0) {
            binding.btnKeep.setEnabled(true);
            binding.btnKeep.setTextColor(getResources().getColor(R.color.white));
            binding.btnKeep.setBackground(getResources().getDrawable(R.drawable.btn_radius_purple_bg));
        } else {
            binding.btnKeep.setEnabled(false);
            binding.btnKeep.setTextColor(getResources().getColor(R.color.color_153_153_153));
            binding.btnKeep.setBackground(getResources().getDrawable(R.drawable.all_radius_gray_kouci));
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds under the same condition used to bind in initData.
        if (NewlandPrintUtils.getInstance().isNewlandPosPrint() && MySharedPreferences.getData("sm_print_switch", true))
            NewlandPrintUtils.getInstance().unbindService();
    }
}
