/*
 * Shows one pending dine-in order for a table so staff can accept it, reject it, adjust its lines
 * or clear the table. initData asks the presenter for the order; the reply arrives in
 * onHttpSuccess as code 19, and dealDinner turns its product list into DinnerCartDB rows in
 * LitePal. refreshOrder then reads those rows back into the adapter's list and recomputes the
 * total. Every edit saves the row and calls refreshOrder again. Accept and reject share one
 * request, and the isJiedan flag tells the code-85 reply which one was sent. A successful accept
 * triggers a print-state request, whose code-90 reply prints the tickets and deletes the table's
 * rows.
 */
package com.torvito.total.xiaodezi.view.activity.dinner;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityWaitingOrderBinding;
import com.torvito.total.model.database.Charging;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.Spec;
import com.torvito.total.model.database.Taste;
import com.torvito.total.model.entity.CateringChargingJson;
import com.torvito.total.model.entity.ChangeTableStatus;
import com.torvito.total.model.entity.GuadanByTableId;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.ProductTasteJson;
import com.torvito.total.myinterface.TableOrderItemClickListener;
import com.torvito.total.presenter.PayPresenter;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.SocketRefresh.SocketRefreshTable;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.DinnerChangeSpecDialog;
import com.torvito.total.view.widget.DinnerPeopleTableDialog;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.xiaodezi.view.adapter.DownDineOrderAdapter;
import com.torvito.total.xiaodezi_land.print.FoodCashVipBgPrint;
import com.torvito.total.xiaodezi_land.print.FoodLabelPrint;
import com.torvito.total.xiaodezi_land.print.FoodPrint;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

/**
 * 餐饮系统待接单订单详情
 */
public class ActivityWaitingOrder extends BaseActivity implements TableOrderItemClickListener {


    /**
     * Sends every server request; each result comes back through onHttpSuccess or onHttpError
     * keyed by request code.
     */
    private PayPresenter presenter;
    /**
     * Rows shown in the list. refreshOrder clears and refills this same instance rather than
     * replacing it, because it is the one handed to the adapter's constructor.
     */
    private List<DinnerCartDB> dinnerCartDBList = new ArrayList<>();
    private DownDineOrderAdapter adapter;
    private ActivityWaitingOrderBinding binding;
    private SocketRefreshTable socketRefreshTable;
    /**
     * Table id taken from the launching intent. It drives the initial fetch, the delete in
     * dealDinner and the change-dine screen; most other lookups use intentTable.getTableId(),
     * which the server fills.
     */
    private String tableID;
    /**
     * Empty until dealDinner copies the order header into it. Before that, getTableId() and
     * getSv_without_list_id() are unset.
     */
    private IntentTable intentTable = new IntentTable();
    private String remark = "";
    /**
     * Second key of the order lookup, read from the "wt_nober" extra.
     */
    private String wtNober;
    /**
     * Set just before OperateCateringMobileOrder is sent and read when its code-85 reply arrives:
     * true means accept, so printing follows, and false means reject.
     */
    private boolean isJiedan=false;//接单/拒单


    @Override
    protected void initData() {
        // Uses binding, so initView must already have run.
        binding.setTitle("待接单");
        tableID = getIntent().getStringExtra("table");
        wtNober = getIntent().getStringExtra("wt_nober");
        // The presenter is created only once, even if initData runs again.
        if (presenter == null) {
            presenter = new PayPresenter(ActivityWaitingOrder.this);
        }

        // The spinner is dismissed in onHttpSuccess or onHttpError once the code-19 reply or its
        // error arrives.
        showLoading("正在获取就餐信息...");
        //获取所有本地用餐信息
        presenter.GetGuandanmModelByTableId(Login.getInstance().getValues().getAccess_token(), tableID, wtNober, "0");

        //实例化SocketRefreshTable
        socketRefreshTable = new SocketRefreshTable(new Handler());
        // The emitter is set up for the logged-in user before the socket is started. The socket is
        // later used to broadcast table refreshes and is stopped in onDestroy.
        socketRefreshTable.initEmitter(Login.getInstance().getUserInfo().getUser_id());
        //初始化socket
        socketRefreshTable.initSocket();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // The data binding replaces setContentView, and every view reference in this class goes
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_waiting_order);
        setSupportActionBar(binding.toolbar);

        //左侧添加一个默认的返回图标
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            //设置返回键图标
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        // The adapter starts on the still-empty list. Rows appear only after dealDinner and
        // refreshOrder fill it.
        adapter = new DownDineOrderAdapter(dinnerCartDBList);
        linearLayoutManager = new WrapContentLinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        DefaultItemAnimator animator = new DefaultItemAnimator();
        // Removed rows fade out over 300 ms. Quantity edits that drop a row to zero remove it
        // through refreshOrder.
        animator.setRemoveDuration(300);
        binding.recyclerView.setItemAnimator(animator);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();

        // One button does three jobs, chosen by its current text: text containing "清桌" clears the
        // table, text containing "下单" accepts the order, and any other text opens the change-dine
        // screen. A click too soon after the last one only writes a log line.
        binding.btDownOrder.setOnClickListener(view -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                if(binding.btDownOrder.getText().toString().contains("清桌")){
                    ShowMessageDialog dialog = new ShowMessageDialog(this);
                    dialog.show("清空当前桌台？", "清空", true);
                    dialog.setOkListener(view1 -> {
                        // Clearing sends operate type 1 for the current table, with the other ids
                        // and counts set to "0". Its success reply is code 17.
                        ChangeTableStatus tableStatus = new ChangeTableStatus();
                        tableStatus.setChangeOrFightCateringTableId("0");
                        tableStatus.setModifiedBy("0");
                        tableStatus.setOpenTableNum("0");
                        tableStatus.setOperateType("1");//操作类型，若是操作换台或者并台则为2，若是开台为0，若是修改为1
                        tableStatus.setSv_table_merge_parentid("0");//并台主台号ID

                        //Guid  Y(若为修改和增加则不填，换台则填换台的ID)  当前要操作的ID
                        tableStatus.setOperateTableId(intentTable.getTableId());
                        tableStatus.setTotalTableNum("0");//并台总人数传递过去的时候把现在桌上的人数也加上去（范围例如：0）

                        presenter.OperateCateringTableByOperateType(tableStatus, Login.getInstance().getValues().getAccess_token());

                    });
                }else if(binding.btDownOrder.getText().toString().contains("下单")){
                    // Accept sends the order's sv_without_list_id with "0"; reject below sends
                    // "1". Both depend on dealDinner having filled intentTable.
                    showLoading("正在下单...");
                    isJiedan=true;
                    presenter.OperateCateringMobileOrder(Login.getInstance().getValues().getAccess_token(), intentTable.getSv_without_list_id(), "0");
                }else {
                    //跳到变更就餐
                    Intent intent = new Intent();
                    // The change-dine screen used depends on Global.isConvergePay(). Either screen
                    // receives the intent's table id.
                    if (Global.isConvergePay())
                        intent.setClass(ActivityWaitingOrder.this, ConvergePayChangeDine.class);
                    else
                        intent.setClass(ActivityWaitingOrder.this, ActivityChangeDine.class);
                    intent.putExtra("table", tableID);
                    startActivity(intent);
                }
            } else {

                Log.i(TAG, "commitOrder: ");
            }
        });

        // Reject asks for confirmation first. Clearing isJiedan makes the code-85 reply show the
        // rejection dialog instead of printing.
        binding.tvJudan.setOnClickListener(v->{
            ShowMessageDialog dialog = new ShowMessageDialog(ActivityWaitingOrder.this);
            dialog.show("确定拒绝当前订单吗？", "拒单", true);
            dialog.setOkListener(view1 -> {
                //下单调点餐接单接口，都购物车提交一致,SV_Order_NoBer_ID字段传0即可；
                //拒绝接单 OperateCateringMobileOrder   SV_Order_NoBer_ID字段传1即可
                //接单成功 打印SignOrderListPrintStateById接口，参数Type=0
                showLoading("正在拒绝订单...");
                isJiedan=false;
                presenter.OperateCateringMobileOrder(Login.getInstance().getValues().getAccess_token(), intentTable.getSv_without_list_id(), "1");
            });
        });

        binding.tvJiacai.setOnClickListener(v -> {
            // The table id is empty until the order has loaded, so adding dishes is blocked until
            // then.
            if (intentTable == null || TextUtils.isEmpty(intentTable.getTableId())) {
                ToastUtils.show("没有桌台信息！");
                return;
            }
            Intent intent = new Intent(ActivityWaitingOrder.this, ActivityAddDine.class);
            intent.putExtra("table", intentTable);
            startActivity(intent);
        });

        binding.tvRemark.setOnClickListener(v -> {
            // The app bar is collapsed before the dialog opens. The remark dialog is pre-filled
            // with the current remark, which dealDinner sets from the server's order remark.
            binding.appBarLayout.setExpanded(false);
            if (!NoDoubleClickUtils.isDoubleClick()) {
                new MaterialDialog.Builder(mContext)
                        .content("请输入备注内容")
                        .titleGravity(GravityEnum.CENTER)
                        .title("整单备注")
                        .positiveText("确定")
                        .negativeColor(getResources().getColor(R.color.textColorGray))
                        .negativeText("取消")
                        .input(
                                "",
                                remark,//默认显示输入的文字
                                (dialog, input) -> {
                                    // A null input stores an empty string, so remark is never null
                                    // after a confirmed edit.
                                    if (input != null) {
                                        remark = input.toString();
                                    } else {
                                        remark = "";
                                    }
                                    ToastUtils.show("备注成功！");
                                }).show();
            } else {
                Log.i(TAG, "commitOrder: ");
            }
        });

        // verticalOffset is 0 when the bar is fully expanded and grows more negative as it
        // collapses. The remark button stays visible only within the first 20 px: at -10 it shows,
        // and at -30 it is hidden.
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (verticalOffset > -20) {
                binding.tvRemark.setVisibility(View.VISIBLE);
            } else {
                binding.tvRemark.setVisibility(View.GONE);
            }

        });
    }

    /**
     * Rows with isAdd "-1" come from server lines whose product_id is not positive. A -3 row opens
     * the people-count picker, a -1 row (the fixed service fee) cannot be edited, and every other
     * row, including other "-1" rows, opens the spec dialog.
     */
    @Override
    public void onItemClick(View view, int postion) {
        adapter.setItemColor(postion);

        DinnerCartDB dinnerCartDB = dinnerCartDBList.get(postion);
        if (dinnerCartDB.getIsAdd().equals("-1") && dinnerCartDB.getProduct_id() == -3) {//人数
            DinnerPeopleTableDialog dialog = new DinnerPeopleTableDialog(this);
            dialog.showDialog();
            dialog.setOnItemClickListener(people -> {
                dinnerCartDB.setQuantity(people);
                dinnerCartDB.save();
                // The header total sums every isAdd=-1 row of this table except fixed fee rows,
                // while intentTable keeps only the value just picked. The two figures can therefore
                // differ.
                List<DinnerCartDB> dinnerCartDBS = LitePal.where("isAdd=-1 AND sv_table_id = ?", intentTable.getTableId()).find(DinnerCartDB.class);
                int peopleNum = 0;
                for (DinnerCartDB dinnerCartDB1 : dinnerCartDBS) {
                    if (dinnerCartDB1.getProduct_id() != -1)
                        peopleNum += dinnerCartDB1.getQuantity();
                }
                // The header also shows the summed count, not this value.
                intentTable.setDinePeople(people);
                String text = "桌号" + intentTable.getTableName() + ",  " + peopleNum + "位客人用餐";
                binding.tvTablePeople.setText(text);
                // Reloads the list and total, so the saved people quantity feeds into the price.
                refreshOrder();
            });
        } else if (dinnerCartDB.getIsAdd().equals("-1") && dinnerCartDB.getProduct_id() == -1) {
            ToastUtils.show("定额收取服务费无需修改人数！");
        } else {
            DinnerChangeSpecDialog dialog = new DinnerChangeSpecDialog(this);
            // The dialog receives the row itself. refreshOrder runs after confirmation and rereads
            // whatever was saved.
            dialog.showSpec(dinnerCartDB);
            dialog.setOkDialogListener(view1 -> {
                refreshOrder();
            });
        }

    }

    /**
     * A plus click adds 1 through status 0, and a minus click below subtracts 1 through status 1.
     */
    @Override
    public void onAddClick(View view, int postion) {
        adapter.setItemColor(postion);
        changeOrderData(postion, 0, 1);
    }

    @Override
    public void onLessClick(View view, int postion) {
        adapter.setItemColor(postion);
        changeOrderData(postion, 1, 1);
    }

    @Override
    public void onNumberClick(View view, int postion) {
        adapter.setItemColor(postion);
        // Any status other than 0 or 1 means "set the quantity", so the typed number replaces the
        // current one.
        InputNumTableDialog dialog = new InputNumTableDialog(this);
        dialog.showIntDialog();
        dialog.setNumClickListener(number -> {
            changeOrderData(postion, 3, number);
        });
    }

    /**
     * The loading spinner is dismissed after the switch for every request code, including ones not
     * handled here.
     */
    @Override
    public void onHttpSuccess(int requestCode, Message msg) {
        super.onHttpSuccess(requestCode, msg);
        switch (requestCode) {
            case 19://根据桌台ID获取本地就餐信息,用这个
                GuadanByTableId tableById = (GuadanByTableId) msg.obj;
                dealDinner(tableById);
                break;

            // After a clear, other devices are told to refresh, this table's local rows are
            // deleted and the screen closes.
            case 17://清桌
                if (socketRefreshTable != null) {
                    socketRefreshTable.sendRefreshDeskServer(Login.getInstance().getUserInfo().getUser_id());
                }
                LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?", intentTable.getTableId());
                ToastUtils.show("清桌成功");
                dismissLoading();
                finish();
                break;
            // A refresh is broadcast for both accept and reject. On accept, the print-state
            // request follows, and its success arrives as code 90; on reject, the local rows are
            // deleted only when the dialog is confirmed.
            case 85://外卖接单/拒单
                if (socketRefreshTable != null) {
                    socketRefreshTable.sendRefreshDeskServer(Login.getInstance().getUserInfo().getUser_id());
                }
                if(isJiedan) {
                    presenter.SignOrderListPrintStateById(Login.getInstance().getValues().getAccess_token(), intentTable.getSv_without_list_id(), 0, 0);
                }else {//拒绝成功，不打印
                    ShowMessageDialog dialog = new ShowMessageDialog(this);
                    dialog.show("已经帮你拒绝订单！", "返回", false);
                    dialog.setOkListener(view1 -> {
                        LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?", intentTable.getTableId());
                        finish();
                    });
                }

                break;
            // Three prints run in order: FoodCashVipBgPrint's scan ticket, the settlement receipt
            // from cashSettlePrint, and labels. All three use intentTable as dealDinner filled it.
            case 90://外卖接单成功，打印
                if (socketRefreshTable != null) {
                    socketRefreshTable.sendRefreshDeskServer(Login.getInstance().getUserInfo().getUser_id());
                }
                FoodCashVipBgPrint.PrintDinnerFoodSaoma(intentTable, "");
                cashSettlePrint();
                FoodLabelPrint.printLabel(intentTable);

                ShowMessageDialog dialog = new ShowMessageDialog(this);
                dialog.show("下单成功！", "确定", false);
                dialog.setOkListener(view1 -> {
                    LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?", intentTable.getTableId());
                    finish();
                });
                break;
            // Broadcasts a refresh and then sends the same print-state request as an accepted
            // order, so a success reply to that request arrives as code 90.
            case 600:
                if (socketRefreshTable != null) {
                    socketRefreshTable.sendRefreshDeskServer(Login.getInstance().getUserInfo().getUser_id());
                }
                presenter.SignOrderListPrintStateById(Login.getInstance().getValues().getAccess_token(), intentTable.getSv_without_list_id(), 0, 0);
                break;

        }
        dismissLoading();
    }

    /**
     * Shows the server message and clears the spinner. isJiedan keeps its value, so a retry sets
     * it again.
     */
    @Override
    public void onHttpError(int requestCode, String msg, String errorCode) {
        super.onHttpError(requestCode, msg, errorCode);
        ToastUtils.show(msg);
        dismissLoading();
    }

    //处理账单
    private void dealDinner(GuadanByTableId tableById) {
        // A reply without values or a product list stops here, leaving the list and intentTable
        // unchanged.
        if (tableById.getValues() == null || tableById.getValues().getPrlist() == null) {
            ToastUtils.show("获取桌台信息失败");
            return;
        }
        List<GuadanByTableId.ValuesBean.PrlistBean> prlist = tableById.getValues().getPrlist();
        intentTable.setOpen_date(tableById.getValues().getWt_datetime());
        intentTable.setOrder_money(tableById.getValues().getSv_order_actual_money());
        intentTable.setTableName(tableById.getValues().getSv_catering_grade());
        intentTable.setTableId(tableById.getValues().getSv_table_id());
        intentTable.setDinePeople(tableById.getValues().getSv_person_num());//获取台桌就餐人数
        intentTable.setSv_order_nober_id(tableById.getValues().getSv_order_nober_id());
        intentTable.setSv_without_list_id(tableById.getValues().getSv_without_list_id());
        // The order is marked with handle style 2 and settlement type 1 before printing or payment
        // code reads intentTable.
        intentTable.setHandleStyle(2);//外卖点餐
        intentTable.setSettlement_type(1);
        String text = "桌号" + intentTable.getTableName() + ",  " + intentTable.getDinePeople() + "位客人用餐";
        binding.tvTablePeople.setText(text);
        // The server's remark overwrites anything typed earlier, because the order is reloaded
        // from scratch.
        remark = tableById.getValues().getSv_remark();
        if (dinnerCartDBList != null && dinnerCartDBList.size() > 0) {
            dinnerCartDBList.clear();
        }
        // Existing local rows for this table are deleted before rebuilding, so reloading the same
        // order does not duplicate lines.
        LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?", tableID);//先清除列表，再添加
        if (prlist != null && prlist.size() > 0) {
            for (GuadanByTableId.ValuesBean.PrlistBean prlistBean : prlist) {
                DinnerCartDB dinner = new DinnerCartDB();
                dinner.setCategory_id(String.valueOf(prlistBean.getProductcategory_id()));
                dinner.setCategory_name(String.valueOf(prlistBean.getSv_pc_name()));
                dinner.setSubCategoryId(String.valueOf(prlistBean.getProductsubcategory_id()));
                dinner.setSv_table_id(tableById.getValues().getSv_table_id());
                // A positive product_id marks a real dish ("0"). Zero or negative ids become
                // special "-1" rows, which sort first in refreshOrder and get special handling in
                // onItemClick and the total.
                if (prlistBean.getProduct_id() > 0) {
                    dinner.setIsAdd("0");
                } else {
                    dinner.setIsAdd("-1");
                }
                dinner.setProduct_id(prlistBean.getProduct_id());
                dinner.setSv_without_product_id(prlistBean.getSv_without_product_id());
                dinner.setSv_p_name(prlistBean.getProduct_name());
                dinner.setSv_p_barcode(prlistBean.getSv_p_barcode());
                dinner.setSv_p_images(prlistBean.getSv_p_images());

                int sv_pricing_method = prlistBean.getSv_pricing_method();
                dinner.setSv_pricing_method(sv_pricing_method);
                // Pricing method 1 takes its quantity from the weight field; every other method
                // uses the item count.
                if (sv_pricing_method == 1) {
                    dinner.setQuantity(prlistBean.getSv_p_weight());
                } else
                    dinner.setQuantity(prlistBean.getProduct_num());
                dinner.setSv_p_unit(prlistBean.getSv_p_unit());
                dinner.setSv_p_storage(prlistBean.getSv_p_storage());
                dinner.setSelect_member_price(prlistBean.getSv_p_memberprice());
                dinner.setSv_p_member_unitprice(prlistBean.getSv_p_memberprice());
                dinner.setSv_p_minunitprice(prlistBean.getSv_p_minunitprice());
                dinner.setSv_p_mindiscount(prlistBean.getSv_p_mindiscount());
                dinner.setSv_printer_ip(prlistBean.getSv_printer_ip());
                dinner.setRemark(prlistBean.getSv_remark());

                dinner.setCombination_new(prlistBean.getCombination_new());
                dinner.setSv_return_status(prlistBean.getSv_return_status());
                dinner.setSv_product_is_give(prlistBean.isSv_product_is_give());
                dinner.setSv_is_cross_food(prlistBean.isSv_is_cross_food());
                dinner.setSv_is_rouse(prlistBean.getSv_is_rouse());
                dinner.setSv_is_select(prlistBean.isSv_is_select());
                dinner.setSv_select_remaining(prlistBean.getSv_select_remaining());
                dinner.setSv_product_integral(prlistBean.getSv_product_integral());

                List<Taste> tasteList = new ArrayList<>();
                // A null or empty taste array leaves the row's taste list unset. Each parsed taste
                // is stored as already checked.
                List<ProductTasteJson> productTasteJsonList = JSONArray.parseArray(prlistBean.getProductTasteJson(), ProductTasteJson.class);
                if (productTasteJsonList != null && productTasteJsonList.size() > 0) {
                    for (ProductTasteJson productTasteJson : productTasteJsonList) {
                        Taste taste = new Taste();
                        taste.setIsChecked(true);
                        taste.setName(productTasteJson.getSv_taste_name());
                        taste.setPrice(productTasteJson.getSv_taste_price());
                        taste.setSv_newspec_algorithm(0);
                        taste.setSv_taste_id(productTasteJson.getSv_taste_id());
                        tasteList.add(taste);
                    }
                    dinner.setTasteList(tasteList);
                }

                // Charging type 0 becomes a Charging add-on, and any other type becomes a Spec. A
                // single Spec is enough to switch the row to new-spec algorithm 1.
                List<CateringChargingJson> cateringChargingJsonList = JSONArray.parseArray(prlistBean.getCateringChargingJson(), CateringChargingJson.class);
                if (cateringChargingJsonList != null && cateringChargingJsonList.size() > 0) {
                    List<Charging> chargingList = new ArrayList<>();
                    List<Spec> specList = new ArrayList<>();
                    boolean isSpec = false;
                    for (CateringChargingJson cateringChargingJson : cateringChargingJsonList) {
                        if (cateringChargingJson.getSv_charging_type() == 0) {
                            Charging charging = new Charging();
                            charging.setSv_taste_id(cateringChargingJson.getSv_taste_id());
                            charging.setPrice(cateringChargingJson.getSv_taste_price());
                            charging.setName(cateringChargingJson.getSv_charging_name());
                            charging.setSv_newspec_algorithm(cateringChargingJson.getSv_charging_type());
                            charging.setChecked(true);
                            chargingList.add(charging);
                        } else {
                            Spec spec = new Spec();
                            spec.setSv_taste_id(cateringChargingJson.getSv_taste_id());
                            spec.setPrice(cateringChargingJson.getSv_taste_price());
                            spec.setName(cateringChargingJson.getSv_charging_name());
                            spec.setSv_newspec_algorithm(cateringChargingJson.getSv_charging_type());
                            spec.setChecked(true);
                            specList.add(spec);
                            isSpec = true;
                        }
                    }
                    if (isSpec) {
                        dinner.setSv_newspec_algorithm(1);
                    } else {
                        dinner.setSv_newspec_algorithm(0);
                    }
                    dinner.setChargingList(chargingList);
                    dinner.setSpecList(specList);
                    dinner.setSv_p_taste_unitprice(CalculateUtil.add(0.0, 0.0));
                    // In both branches the list price comes from product_price, while the sell
                    // price and change money come from product_unitprice. The sell price is what
                    // refreshOrder multiplies.
                    dinner.setSv_p_unitprice(prlistBean.getProduct_price());
                    dinner.setChange_money(CalculateUtil.sub(prlistBean.getProduct_unitprice(), CalculateUtil.add(0.0, 0.0)));
                    dinner.setSv_p_sellprice(CalculateUtil.sub(prlistBean.getProduct_unitprice(), CalculateUtil.add(0.0, 0.0)));
                } else {
                    // With no add-ons, the extra taste unit price is exactly 0.0, so the row total
                    // is sell price × quantity.
                    dinner.setSv_p_taste_unitprice(0.0);
                    dinner.setSv_p_unitprice(prlistBean.getProduct_price());
                    dinner.setChange_money(CalculateUtil.sub(prlistBean.getProduct_unitprice(), 0.0));
                    dinner.setSv_p_sellprice(CalculateUtil.sub(prlistBean.getProduct_unitprice(), 0.0));
                }

                dinner.save();
            }
        }
        // Runs even when the product list is empty, which disables the button and shows a zero
        // price.
        refreshOrder();
    }


    //状态 0 加，1 减，其他 修改数量
    private void changeOrderData(int postion, int status, int number) {
        // Status 0 adds number, status 1 subtracts number, and any other status sets the quantity
        // to number. The row is saved and the list rebuilt.
        DinnerCartDB dinnerCartDB = dinnerCartDBList.get(postion);
        if (dinnerCartDB != null) {
            //沽清菜品加量或改量时不能超过剩余数量
            if(dinnerCartDB.isSv_is_select() && dinnerCartDB.getSv_select_remaining()>0 && status!=1){
                double quantity;
                if(status==0){
                    quantity=dinnerCartDB.getQuantity()+number;
                }else{
                    quantity=number;
                }
                if(quantity>dinnerCartDB.getSv_select_remaining()){
                    ShowMessageDialog showMessageDialog=new ShowMessageDialog(this);
                    showMessageDialog.showNoCallBack("此菜品已沽清，最多只能点"+ Global.getDoubleString(dinnerCartDB.getSv_select_remaining())+dinnerCartDB.getSv_p_unit(),"好的",false);
                    return;
                }
            }
            if (status == 0) {
                dinnerCartDB.setQuantity(dinnerCartDB.getQuantity() + number);
            } else if (status == 1) {
                // When a decrease takes the row from exactly 1 to 0, the sell price is reset to
                // the list price first. Rows at zero or below then drop out of refreshOrder's
                // quantity>0 query.
                if (dinnerCartDB.getQuantity() == 1)
                    dinnerCartDB.setSv_p_sellprice(dinnerCartDB.getSv_p_unitprice());
                dinnerCartDB.setQuantity(dinnerCartDB.getQuantity() - number);
            } else {
                // Setting the quantity to 0 resets the sell price the same way before the row
                // disappears from the list.
                if (number == 0)
                    dinnerCartDB.setSv_p_sellprice(dinnerCartDB.getSv_p_unitprice());
                dinnerCartDB.setQuantity(number);
            }
            dinnerCartDB.setTasteList(dinnerCartDB.getTasteList());
            dinnerCartDB.setSpecList(dinnerCartDB.getSpecList());
            dinnerCartDB.setChargingList(dinnerCartDB.getChargingList());
            dinnerCartDB.save();
            refreshOrder();
        } else {
            Log.i(TAG, "changeOrderData: ");
        }
    }

    private void refreshOrder() {
        if (dinnerCartDBList != null && dinnerCartDBList.size() > 0) {
            dinnerCartDBList.clear();
        }
        // Only rows with a positive quantity for this table are loaded. Ordering by isAdd text
        // puts "-1" rows (people count, fees) ahead of "0" dish rows.
        List<DinnerCartDB> dinnerCartDBS = LitePal.where("quantity>0 AND sv_table_id=?", intentTable.getTableId()).order("isAdd asc").find(DinnerCartDB.class);
        if (dinnerCartDBS != null)
            dinnerCartDBList.addAll(dinnerCartDBS);
        adapter.notifyDataSetChanged();

        //查询所有购物车内菜品的总价格
        if (dinnerCartDBList.size() > 0) {
            binding.btDownOrder.setTextColor(getResources().getColor(R.color.white));
            binding.btDownOrder.setEnabled(true);
        } else {
            binding.btDownOrder.setTextColor(getResources().getColor(R.color.car_bg));
            binding.btDownOrder.setEnabled(false);
            binding.setPrice("未选购商品");
            binding.tvPrice.setText(Global.getDoubleMoney(0.0));
            return;
        }
        //总实收款
        double actualAmount = 0;
        // The fixed service fee row (product_id -1) counts once, whatever its quantity. Every
        // other row counts (sell price + taste unit price) × quantity. For example, a dish at 12 +
        // 2 with quantity 3 gives 42, and a fee row at 5 with quantity 4 adds 5, for a total of
        // 47.
        for (DinnerCartDB dinnerCartDB : dinnerCartDBList) {

            if (dinnerCartDB.getProduct_id() == -1)//定额服务费
                actualAmount = CalculateUtil.add(actualAmount, CalculateUtil.multiply(CalculateUtil.add(dinnerCartDB.getSv_p_sellprice(), dinnerCartDB.getSv_p_taste_unitprice()), 1.0));
            else
                actualAmount = CalculateUtil.add(actualAmount, CalculateUtil.multiply(CalculateUtil.add(dinnerCartDB.getSv_p_sellprice(), dinnerCartDB.getSv_p_taste_unitprice()), dinnerCartDB.getQuantity()));


        }

        // The price string carries "下单", which is the text the order button's click handler checks
        // for.
        String price = "下单￥" + Global.getDoubleMoney(actualAmount);
        binding.setPrice(price);
        binding.tvPrice.setText(Global.getDoubleMoney(actualAmount));

    }

    /**
     * Builds the settlement receipt without a member, using the order number from intentTable, the
     * current time and an empty zhifupinzheng. FoodPrint prints it against intentTable.
     */
    private void cashSettlePrint() {
        //默认收银小票结算打印
        PrintInfoBean printInfoBean = new PrintInfoBean();
        printInfoBean.setMemberBean(null);
        printInfoBean.setOrderNumber(intentTable.getSv_order_nober_id());
        printInfoBean.setPrintType(getResources().getString(R.string.customer_order));
        printInfoBean.setOrderTime(DateUtil.getDateTime(new Date()));
        printInfoBean.setZhifupinzheng("");
        printInfoBean.setContext(ActivityWaitingOrder.this);
        FoodPrint.DinnerFoodSettlePrint(printInfoBean, intentTable);
    }

    /**
     * Unregisters from EventBus and stops the socket started in initData, so no refresh events
     * arrive after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (socketRefreshTable != null) {
            socketRefreshTable.StopSocket();//socket 分离
        }
    }

}
