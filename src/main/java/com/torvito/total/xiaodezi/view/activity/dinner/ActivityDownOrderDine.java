/*
 * Shows a table's dine-in cart, stored with LitePal as DinnerCartDB rows, and lets staff change
 * quantities, specs, the guest count, the waiting flag and a whole-order remark before submitting.
 * Every edit is saved to the database first, and refreshOrder then reloads the rows with quantity
 * above zero, recomputes the total and resets the waiting label. Submitting takes two requests:
 * getOrderNumber, whose reply arrives as code 2, supplies the serial number, and postFoodGuadan
 * then sends a body built from intentTable. Code 600 uses that body to send a socket desk refresh
 * and to print, and once the user confirms it deletes the table's cart rows.
 */
package com.torvito.total.xiaodezi.view.activity.dinner;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.constant.FoodGuadanBody;
import com.torvito.total.constant.RequestFoodGuadan;
import com.torvito.total.databinding.ActivityDownOrderDineBinding;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.model.entity.OrderNumberMsg;
import com.torvito.total.model.entity.PrintInfoBean;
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
import com.torvito.total.view.base.MyActivityManager;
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

import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

public class ActivityDownOrderDine extends BaseActivity implements TableOrderItemClickListener {

    private ActivityDownOrderDineBinding binding;
    private PayPresenter presenter;
    private DownDineOrderAdapter adapter;
    /**
     * Rows shown in the list. The same list object is handed to the adapter in initView, so
     * refreshOrder clears and refills it in place instead of replacing it.
     */
    private List<DinnerCartDB> dinnerCartDBList = new ArrayList<>();
    private IntentTable intentTable;
    private String tableName;
    /**
     * Guest count for the header. It starts from the intent table, and initData may override it
     * with the quantity of the 茶位费 row.
     */
    private int dinePeople = 0;

    /**
     * Whole-order remark from the remark dialog. It is copied into intentTable only when the order
     * number arrives, so anything typed before then is included.
     */
    private String remark = "";
    private SocketRefreshTable socketRefreshTable;//socket刷新
    /**
     * Serial number parsed in case 2 of onHttpSuccess and reused by cashSettlePrint for the
     * customer slip.
     */
    private String orderNumber;

    /**
     * Request body built in case 2 and reused in case 600 for label and order printing. It is null
     * until an order number has been received.
     */
    private FoodGuadanBody foodGuadanBody;

    @Override
    protected void initData() {
        binding.setTitle("下单");
        intentTable = (IntentTable) getIntent().getSerializableExtra("table");
        tableName = intentTable.getTableName();
        dinePeople = intentTable.getDinePeople();

        // Among this table's isAdd -1 rows, any row named 茶位费 sets the guest count from its
        // quantity. If there are several such rows, the last one wins.
        List<DinnerCartDB> buyList = LitePal.where("isAdd=-1 AND sv_table_id = ?",
                intentTable.getTableId()).find(DinnerCartDB.class);
        //判断是否有茶位费，有，优先使用茶位费的数量
        if (buyList != null && buyList.size() > 0) {
            for (DinnerCartDB dinnerCartDB : buyList) {
                if (dinnerCartDB.getSv_p_name().equals("茶位费"))
                    dinePeople = (int) dinnerCartDB.getQuantity();
            }
        }
        String description = "桌号" + tableName + ",  " + dinePeople + "位客人用餐";
        binding.tvTablePeople.setText(description);
        // Written back so that the order body later built from intentTable carries the corrected
        // count.
        intentTable.setDinePeople(dinePeople);

        presenter = new PayPresenter(this);

        refreshOrder();

        //socket
        socketRefreshTable = new SocketRefreshTable(new Handler());
        // The socket is initialised with the logged-in user's id, and case 600 sends a desk
        // refresh through it.
        socketRefreshTable.initEmitter(Login.getInstance().getUserInfo().getUser_id());
        socketRefreshTable.initSocket();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_down_order_dine);
        if (binding.toolbar != null) {
            setSupportActionBar(binding.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }

        adapter = new DownDineOrderAdapter(dinnerCartDBList);
        linearLayoutManager = new WrapContentLinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        //下单
        binding.btDownOrder.setOnClickListener(v -> {
            showLoading("正在下单...");
            presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
        });
        //等叫 取消等叫
        binding.tvDengjiao.setOnClickListener(v -> {
            // Only rows with isAdd 0 are flagged or unflagged, and the current button text decides
            // which way.
            List<DinnerCartDB> listNo = LitePal.where("isAdd=0 AND sv_table_id = ?",
                    intentTable.getTableId()).find(DinnerCartDB.class);
            //等叫
            if (binding.tvDengjiao.getText().toString().equals("等叫")) {
                //更新订单表
                for (DinnerCartDB dinnerCartDBList : listNo) {
                    // The taste, charging and spec lists are passed back through their setters
                    // before save, the same pattern changeOrderData uses.
                    dinnerCartDBList.setSv_is_rouse(1);
                    dinnerCartDBList.setTasteList(dinnerCartDBList.getTasteList());
                    dinnerCartDBList.setChargingList(dinnerCartDBList.getChargingList());
                    dinnerCartDBList.setSpecList(dinnerCartDBList.getSpecList());
                    dinnerCartDBList.save();
                }

                binding.tvDengjiao.setText("取消等叫");
            } else {  //取消等叫
                //更新订单表
                for (DinnerCartDB dinnerCartDBList : listNo) {
                    dinnerCartDBList.setSv_is_rouse(0);
                    dinnerCartDBList.setTasteList(dinnerCartDBList.getTasteList());
                    dinnerCartDBList.setChargingList(dinnerCartDBList.getChargingList());
                    dinnerCartDBList.setSpecList(dinnerCartDBList.getSpecList());
                    dinnerCartDBList.save();
                }
                binding.tvDengjiao.setText("等叫");
            }
            // refreshOrder sets the button text again from the count of flagged rows across the
            // whole table, so it can override the label just written. For example, with no isAdd 0
            // rows nothing gets flagged and the label goes back to 等叫.
            refreshOrder();

        });
        //整单备注 (显示MaterialDailog)
        binding.tvRemark.setOnClickListener(v -> {
            // Collapsing the bar moves its offset below -20, so the offset listener below then
            // hides this remark view.
            binding.appBarLayout.setExpanded(false);

            if (!NoDoubleClickUtils.isDoubleClick()) {
                new MaterialDialog.Builder(mContext)
                        .content("请输入备注内容")
                        .titleGravity(GravityEnum.CENTER)
                        .title("整单备注")
                        .positiveText("确定")
                        .negativeColor(getResources().getColor(R.color.textColorGray))
                        .negativeText("取消")
                        .input("", remark, (dialog, input) -> {
                            // A null input is stored as an empty string, so remark is never null
                            // when it is copied into intentTable.
                            remark = input != null ? input.toString() : "";
                            ToastUtils.show("备注成功！");
                        }).show();
            } else {
                Log.i(TAG, "commitOrder: ");
            }
        });

        //监听appbar折叠状态
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // verticalOffset is 0 when the bar is fully expanded and grows negative as it
            // collapses, so the remark view shows only within 20 px of fully expanded.
            if (verticalOffset > -20) {
                binding.tvRemark.setVisibility(View.VISIBLE);
            } else {
                binding.tvRemark.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onItemClick(View v, int position) {
        adapter.setItemColor(position);
        //点击按品项规格修改人数
        DinnerCartDB dinnerCartDB = dinnerCartDBList.get(position);
        // Branches on row type. isAdd -1 with product_id -3 opens the guest-count dialog, isAdd -1
        // with product_id -1 is refused with a toast, and any other row opens the spec dialog,
        // which refreshes the list on OK.
        if (dinnerCartDB.getIsAdd().equals("-1") && dinnerCartDB.getProduct_id() == -3) { //人数
            DinnerPeopleTableDialog dialog = new DinnerPeopleTableDialog(this);
            dialog.showDialog();
            dialog.setOnItemClickListener(peopleNumber -> {
                // The chosen number becomes both the row quantity and the table's guest count. The
                // header is rewritten here because refreshOrder does not touch it.
                dinnerCartDB.setQuantity(peopleNumber);
                dinnerCartDB.save();

                intentTable.setDinePeople(peopleNumber);
                String description = "桌号" + tableName + ",  " + peopleNumber + "位客人用餐";
                binding.tvTablePeople.setText(description);

                refreshOrder();
            });
        } else if (dinnerCartDB.getIsAdd().equals("-1") && dinnerCartDB.getProduct_id() == -1) {
            ToastUtils.show("定额收取服务费无需修改人数！");
        } else {
            DinnerChangeSpecDialog dialog = new DinnerChangeSpecDialog(this);
            dialog.showSpec(dinnerCartDB);

            dialog.setOkDialogListener(v1 -> refreshOrder());
        }

    }

    /**
     * 增加数量
     */
    @Override
    public void onAddClick(View v, int position) {
        adapter.setItemColor(position);
        // Operation code 0 adds num, and 1 subtracts it. Any other value, such as 3 from
        // onNumberClick, sets the quantity outright.
        changeOrderData(position, 0, 1);
    }

    /**
     * 减少数量
     */
    @Override
    public void onLessClick(View v, int position) {
        adapter.setItemColor(position);
        // Subtracting is never checked against stock. At quantity 1 the row drops to 0 and leaves
        // the list.
        changeOrderData(position, 1, 1);
    }

    /**
     * 手动输入数量
     */
    @Override
    public void onNumberClick(View v, int position) {
        adapter.setItemColor(position);
        InputNumTableDialog dialog = new InputNumTableDialog(this);
        dialog.showIntDialog();
        // The typed number replaces the quantity through operation 3, subject to the stock limit
        // in changeOrderData.
        dialog.setNumClickListener(num -> changeOrderData(position, 3, num));
    }

    @Override
    public void onHttpSuccess(int where, Message msg) {
        super.onHttpSuccess(where, msg);
        switch (where) {
            case 2:
                OrderNumberMsg orderNumberMsg = (OrderNumberMsg) msg.obj;
                try {
                    // The order number sits inside a JSON string in the response, under the key
                    // "nomber". On a JSON error the user is told, and no order is
                    // posted.
                    JSONObject js = new JSONObject(orderNumberMsg.getValues().getSv_uc_serialnumberset());
                    orderNumber = js.optString("nomber");
                    intentTable.setSv_order_nober_id(orderNumber);
                    intentTable.setRemark(remark);
                    foodGuadanBody = RequestFoodGuadan.DinnerGuadan(intentTable);
                    presenter.postFoodGuadan(foodGuadanBody,
                            Login.getInstance().getValues().getAccess_token());
                    // The loading dialog stays up until the order post returns.
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.show("下单失败，请重试");
                }
                break;
            // Code 600 relies on foodGuadanBody from case 2. It sends a socket desk refresh,
            // prints the customer slip, the labels and the order ticket, then shows a success
            // dialog.
            case 600:
                if (socketRefreshTable != null)
                    socketRefreshTable.sendRefreshDeskServer(Login.getInstance().getUserInfo().getUser_id());
                cashSettlePrint();
                FoodLabelPrint.printLabel(foodGuadanBody);
                FoodCashVipBgPrint.PrintDinnerFoodOrder(foodGuadanBody, "");
                ShowMessageDialog dialog1 = new ShowMessageDialog(this);
                dialog1.show("下单成功！", "确定", false);
                dialog1.setOkListener(v -> {
                    //清除dinnerCar的数据
                    LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?", intentTable.getTableId());
                    MyActivityManager.GoActivityTable();
                });
                break;

        }
        // Runs for every where code except a case 2 that has posted the order, so the loading
        // dialog stays up while postFoodGuadan is still in flight.
        dismissLoading();
    }

    @Override
    public void onHttpError(int where, String result, String errorMsg) {
        super.onHttpError(where, result, errorMsg);
        // The result text, not errorMsg, is shown. The loading dialog from the submit button is
        // dismissed for any failing request.
        ToastUtils.show(result);
        dismissLoading();
    }

    /**
     * 下单后打印客单
     */
    private void cashSettlePrint() {
        // Printed unless the GUESTS_ORDER_PRINT preference is false, and it defaults to true.
        boolean print_cashier = MySharedPreferences.getData("GUESTS_ORDER_PRINT", true);
        if (print_cashier) {
            PrintInfoBean printInfoBean = new PrintInfoBean();
            // No member is attached. orderNumber comes from case 2, so this runs only after an
            // order number has been parsed.
            printInfoBean.setMemberBean(null);
            printInfoBean.setOrderNumber(orderNumber);
            printInfoBean.setPrintType(getResources().getString(R.string.customer_order));
            printInfoBean.setOrderTime(DateUtil.getDateTime(new Date()));
            printInfoBean.setZhifupinzheng("");
            printInfoBean.setContext(this);
            FoodPrint.DinnerFoodSettlePrint(printInfoBean, intentTable);
        }
    }

    /**
     * Applies operation 0 (add num), 1 (subtract num) or anything else (set to num) to the row at
     * position, saves it and reloads the list. A blocked change returns before anything is saved.
     */
    private void changeOrderData(int position, int operation, int num) {
        DinnerCartDB dinnerCartDB = dinnerCartDBList.get(position);
        if (dinnerCartDB != null) {
            //判断是否允许修改数量
            if (dinnerCartDB.isSv_is_select() && dinnerCartDB.getSv_select_remaining() > 0
                    && operation != 1) { //不是-1 无限， operation=1 是减，不需要判断
                if (operation == 0 && dinnerCartDB.getQuantity() + num > dinnerCartDB.getSv_select_remaining()) {
                    ShowMessageDialog dialog = new ShowMessageDialog(this);
                    dialog.showNoCallBack("此菜品已沽清，最多只能点" + Global.getDoubleString(dinnerCartDB.getSv_select_remaining())
                            + dinnerCartDB.getSv_p_unit(), "好的", false);
                    return;
                }
                if (operation != 0 && num > dinnerCartDB.getSv_select_remaining()) {
                    ShowMessageDialog dialog = new ShowMessageDialog(this);
                    dialog.showNoCallBack("此菜品已沽清，最多只能点" + Global.getDoubleString(dinnerCartDB.getSv_select_remaining())
                            + dinnerCartDB.getSv_p_unit(), "好的", false);
                    return;
                }
            }
            if (operation == 0) {
                //此处是add
                dinnerCartDB.setQuantity(dinnerCartDB.getQuantity() + num);
            } else if (operation == 1) {
                // Dropping to 0 restores the sell price to the unit price. The row stays in the
                // database with quantity 0, and refreshOrder's quantity>0 filter hides it.
                if (dinnerCartDB.getQuantity() == 1) { //数量为1时，减少一个后变为0，价格恢复原价
                    dinnerCartDB.setSv_p_sellprice(dinnerCartDB.getSv_p_unitprice());
                }
                //此处是减少
                dinnerCartDB.setQuantity(dinnerCartDB.getQuantity() - num);
            } else {
                //此处是手动输入的数量
                if (num == 0)
                    dinnerCartDB.setSv_p_sellprice(dinnerCartDB.getSv_p_unitprice());
                // A typed 0 likewise resets the price, then hides the row on refresh.
                dinnerCartDB.setQuantity(num);
            }

            //重新写入口味、规格、加料信息后保存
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
        //先清空，再添加
        if (dinnerCartDBList != null && dinnerCartDBList.size() > 0)
            dinnerCartDBList.clear();

        // Loads this table's rows with quantity above 0, sorted by isAdd ascending so rows with
        // isAdd -1 come before those with 0.
        List<DinnerCartDB> buyList = LitePal.where("quantity>0 AND sv_table_id=?",
                intentTable.getTableId()).order("isAdd asc").find(DinnerCartDB.class);
        if (buyList != null)
            dinnerCartDBList.addAll(buyList);

        adapter.notifyDataSetChanged();

        //计算总价
        if (dinnerCartDBList.size() > 0) {
            binding.btDownOrder.setTextColor(getResources().getColor(R.color.white));
            // Submitting is enabled only when at least one row is listed.
            binding.btDownOrder.setEnabled(true);
            double priceSum = 0;
            for (DinnerCartDB dinnerCartDB : dinnerCartDBList) {
                // The product_id -1 row counts its price once, whatever its quantity. Every other
                // row counts (sell price + taste price) × quantity. For example, sell price 10,
                // taste 2 and quantity 3 give 36, and a -1 row at 5 with quantity 4 adds 5, for
                // 41.
                if (dinnerCartDB.getProduct_id() == -1) {//定额收取服务费按每桌
                    priceSum = CalculateUtil.add(priceSum, CalculateUtil.multiply(
                            CalculateUtil.add(dinnerCartDB.getSv_p_sellprice(), dinnerCartDB.getSv_p_taste_unitprice()), 1));
                } else {
                    priceSum = CalculateUtil.add(priceSum, CalculateUtil.multiply(
                            CalculateUtil.add(dinnerCartDB.getSv_p_sellprice(), dinnerCartDB.getSv_p_taste_unitprice()), dinnerCartDB.getQuantity()));
                }
            }
            String description = "下单￥ " + Global.getDoubleMoney(priceSum);
            binding.setPrice(description);
            binding.tvPrice.setText(Global.getDoubleMoney(priceSum));
        } else {
            binding.btDownOrder.setTextColor(getResources().getColor(R.color.car_bg));
            binding.btDownOrder.setEnabled(false);
            binding.setPrice("未选购商品");
            binding.tvPrice.setText(Global.getDoubleMoney(0));
        }

        // Counts flagged rows across all of the table's rows, including those with quantity 0, to
        // choose the toggle label.
        int sv_is_rouse = LitePal.where("sv_is_rouse=1 AND sv_table_id=?",
                intentTable.getTableId()).count(DinnerCartDB.class);
        if (sv_is_rouse > 0) {
            binding.tvDengjiao.setText("取消等叫");
        } else {
            binding.tvDengjiao.setText("等叫");
        }

    }
}
