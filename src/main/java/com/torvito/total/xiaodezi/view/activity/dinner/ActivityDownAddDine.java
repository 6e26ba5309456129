/*
 * Shows the dishes being added to a table's existing dine-in order and submits them. The user can
 * change quantities, specs, the diner count, a whole-order remark and a hold flag before
 * submitting. Cart rows live in the LitePal DinnerCartDB table, keyed by table id. Every edit
 * saves the row and calls refreshOrder, which reloads the visible rows into the list shared with
 * the adapter and recomputes the total. The submit button picks one of three PayPresenter requests
 * by the table's settlement type. onHttpSuccess then handles the reply by request code: it pings
 * the table socket, prints, deletes cart rows and navigates away after a confirmation dialog.
 */
package com.torvito.total.xiaodezi.view.activity.dinner;

import android.content.Intent;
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
import com.torvito.total.constant.RequestAntiSettlement;
import com.torvito.total.constant.RequestFoodGuadan;
import com.torvito.total.databinding.ActivityDownOrderDineBinding;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.entity.AntiSettlement;
import com.torvito.total.model.entity.IntentTable;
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

import org.litepal.LitePal;

/**
 * Implements TableOrderItemClickListener so that row, plus, minus and number taps from the adapter
 * arrive at the on...Click methods below.
 */
public class ActivityDownAddDine extends BaseActivity implements TableOrderItemClickListener {
    private ActivityDownOrderDineBinding binding;
    /**
     * The same list instance is handed to the adapter, so refreshOrder clears and refills it in
     * place; assigning a new list would leave the adapter showing the old rows.
     */
    private List<DinnerCartDB> dinnerCartDBList = new ArrayList<>();
    private DownDineOrderAdapter adapter;
    private PayPresenter presenter;
    private IntentTable intentTable;
    private SocketRefreshTable socketRefreshTable;
    /**
     * Set by the submit button only in the default settlement branch and by the code-85 reply; the
     * code-600 reply prints labels from it.
     */
    private FoodGuadanBody foodGuadanBody;
    private String tableName;
    /**
     * Empty until set through the remark dialog, and copied into intentTable right before each
     * submit or code-85 rebuild.
     */
    private String remark = "";

    @Override
    protected void initData() {
        binding.setTitle("加菜下单");
        Intent intent = getIntent();
        // The caller must put a serializable IntentTable under "table"; without it the next line
        // throws.
        intentTable = (IntentTable) intent.getSerializableExtra("table");
        tableName = intentTable.getTableName();
        // Rows with isAdd -1 belong to this table but are not shown in the list. The loop replaces
        // the diner count with the quantity of the row named by the fixed string: a row quantity
        // of 4.0 with an intent count of 2 shows 4 guests, and if several rows match, the last one
        // wins.
        List<DinnerCartDB> list1 = LitePal.where("isAdd=-1 AND sv_table_id = ?", intentTable.getTableId()).find(DinnerCartDB.class);
        int dinePeople = intentTable.getDinePeople();
        if (list1 != null && list1.size() > 0) {
            for (DinnerCartDB dcv : list1) {
                if (dcv.getSv_p_name().equals("茶位费")) {
                    dinePeople = ((int) dcv.getQuantity());
                }
            }
        }
        String table_people = "桌号" + tableName + ",  " + dinePeople + "位客人用餐";
        // Written back so the request builders used on submit see the adjusted diner count.
        intentTable.setDinePeople(dinePeople);
        binding.tvTablePeople.setText(table_people);
        presenter = new PayPresenter(this);
        binding.setOrderNum("订单号:" + intentTable.getSv_order_nober_id());
        refreshOrder();

        // Opened for the logged-in user so that success replies can tell other devices to refresh
        // their tables; it is stopped in onDestroy.
        socketRefreshTable = new SocketRefreshTable(new Handler());
        socketRefreshTable.initEmitter(Login.getInstance().getUserInfo().getUser_id());
        socketRefreshTable.initSocket();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_down_order_dine);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }

        // The adapter is created here, before initData calls refreshOrder, which notifies it.
        adapter = new DownDineOrderAdapter(dinnerCartDBList);
        linearLayoutManager = new WrapContentLinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // The loading indicator shown here is dismissed in onHttpSuccess or onHttpError.
        binding.btDownOrder.setOnClickListener(view -> {
            showLoading("正在下单...");
            intentTable.setRemark(remark);
            // Settlement type 1 calls OperateCateringMobileOrder. Type 2 sends an anti-settlement
            // body built from the table. Any other value posts a pending-order body.
            if (intentTable.getSettlement_type() == 1) {
                //如果是订餐
                presenter.OperateCateringMobileOrder(Login.getInstance().getValues().getAccess_token(), intentTable.getSv_without_list_id(), "0");
            } else if (intentTable.getSettlement_type() == 2) {
                // The handle style is set before the body is built so that the builder reads the
                // new value.
                intentTable.setHandleStyle(2);
                AntiSettlement antiSettlement = RequestAntiSettlement.DinnerAntiSettlement(intentTable);
                presenter.AntiSettlement(Login.getInstance().getValues().getAccess_token(), antiSettlement);
            } else {
                intentTable.setHandleStyle(2);
                foodGuadanBody = RequestFoodGuadan.DinnerGuadan(intentTable);
                presenter.postFoodGuadan(foodGuadanBody, Login.getInstance().getValues().getAccess_token());

            }
        });
        // Toggles the hold flag (sv_is_rouse) on every added row of this table. The branch is
        // chosen from the button's current text, which refreshOrder keeps matched to the database.
        // This query has no quantity filter, so added rows at zero quantity are flagged too.
        binding.tvDengjiao.setOnClickListener(view -> {
            List<DinnerCartDB> list = LitePal.where("isAdd=1 AND sv_table_id = ?", intentTable.getTableId()).find(DinnerCartDB.class);
            if (binding.tvDengjiao.getText().toString().equals("等叫")) {
                for (DinnerCartDB dcv : list) {
                    dcv.setSv_is_rouse(1);
                    dcv.setTasteList(dcv.getTasteList());
                    dcv.setChargingList(dcv.getChargingList());
                    dcv.setSpecList(dcv.getSpecList());
                    dcv.save();
                }
                binding.tvDengjiao.setText("取消等叫");
            } else {
                for (DinnerCartDB dcv : list) {
                    dcv.setSv_is_rouse(0);
                    dcv.setTasteList(dcv.getTasteList());
                    dcv.setChargingList(dcv.getChargingList());
                    dcv.setSpecList(dcv.getSpecList());
                    dcv.save();
                }
                binding.tvDengjiao.setText("等叫");
            }
            // Reloads the list and resets the button text from the stored flags.
            refreshOrder();
        });

        binding.tvRemark.setOnClickListener(view -> {
            // Collapses the app bar first; the offset listener below then hides the remark button
            // once the bar is more than 20 px collapsed.
            binding.appBarLayout.setExpanded(false);
            // Rapid repeated taps are filtered out, and a rejected tap only writes a log line.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                new MaterialDialog.Builder(mContext)
                        .content("请输入备注内容")
                        .titleGravity(GravityEnum.CENTER)
                        .title("整单备注")
                        .positiveText("确定")
                        .negativeColor(getResources().getColor(R.color.textColorGray))
                        .negativeText("取消")
                        .input("", remark, (dialog, input) -> {
                            // A null input resets the remark to empty, so remark never becomes
                            // null.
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
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // AppBarLayout reports 0 when fully expanded and negative offsets as it collapses: an
            // offset of -10 shows the remark button, and -25 hides it.
            if (verticalOffset > -20) {
                binding.tvRemark.setVisibility(View.VISIBLE);
            } else {
                binding.tvRemark.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        // Highlights the tapped row before branching on its kind.
        adapter.setItemColor(position);
        DinnerCartDB cartDB = dinnerCartDBList.get(position);

        // A row with isAdd "-1" and product id -3 opens the diner picker. The choice is saved as
        // the row quantity and the intent count, and the header is rewritten. Product id -1 only
        // shows a toast, and any other row opens the spec dialog and reloads on confirm.
        if (cartDB.getIsAdd().equals("-1") && cartDB.getProduct_id() == -3) {
            DinnerPeopleTableDialog dinnerPeopleTableDialog = new DinnerPeopleTableDialog(this);
            dinnerPeopleTableDialog.showDialog();
            dinnerPeopleTableDialog.setOnItemClickListener(dnums -> {
                cartDB.setQuantity(dnums);
                cartDB.save();
                intentTable.setDinePeople(dnums);
                String table_people = "桌号" + tableName + ",  " + dnums + "位客人用餐";
                binding.tvTablePeople.setText(table_people);
                refreshOrder();
            });
        } else if (cartDB.getIsAdd().equals("-1") && cartDB.getProduct_id() == -1) {
            ToastUtils.show("定额收取服务费无需修改人数！");
        }else {
            DinnerChangeSpecDialog changeSpecDialog = new DinnerChangeSpecDialog(this);
            changeSpecDialog.showSpec(cartDB);
            changeSpecDialog.setOkDialogListener(isOk -> {
                refreshOrder();
            });
        }
    }

    @Override
    public void onAddClick(View view, int position) {
        adapter.setItemColor(position);
        // Type 0 adds nums to the current quantity.
        changeOrderData(position, 0, 1);
    }

    @Override
    public void onLessClick(View view, int position) {
        adapter.setItemColor(position);
        // Type 1 subtracts nums and skips the stock-limit check.
        changeOrderData(position, 1, 1);
    }

    @Override
    public void onNumberClick(View view, int position) {
        adapter.setItemColor(position);
        InputNumTableDialog numInputIntDialog = new InputNumTableDialog(this);
        numInputIntDialog.showIntDialog();
        // Any type other than 0 or 1 replaces the quantity with the typed number.
        numInputIntDialog.setNumClickListener(nums -> changeOrderData(position, 3, nums));
    }

    @Override
    public void onHttpSuccess(int requestCode, Message msg) {
        super.onHttpSuccess(requestCode, msg);
        // Code 600 means the pending order was accepted. Added and fee rows are removed at once,
        // and this table's cart rows are cleared only after the user confirms the dialog.
        if (requestCode == 600) {//下单
            // Other devices are told to refresh the table view before local cleanup starts.
            if (socketRefreshTable != null) {
                socketRefreshTable.sendRefreshDeskServer(Login.getInstance().getUserInfo().getUser_id());
            }
            //删除添加的数据
            LitePal.deleteAll(DinnerCartDB.class, "isAdd in (0,-1) AND sv_table_id=?", intentTable.getTableId());
            // Prints the settle slip if enabled, then labels from the last pending-order body,
            // then the added-dishes receipt.
            cashSettlePrint("加菜单");
            FoodLabelPrint.printLabel(foodGuadanBody);
            FoodCashVipBgPrint.PrintDinnerFoodAdd(intentTable, "");
            //如果是订餐的 进行打印
            if (intentTable.getSettlement_type() == 1) {
                // Settlement type 1 reports the print state to the server instead of showing a
                // dialog here.
                presenter.SignOrderListPrintStateById(Login.getInstance().getValues().getAccess_token(), intentTable.getSv_without_list_id(), 0, 0);
            } else {
                ShowMessageDialog dialog = new ShowMessageDialog(this);
                dialog.show("下单成功！", "确定", false);
                dialog.setOkListener(v -> {
                    // Rows with isAdd 0 and -1 were deleted above; confirming the dialog removes
                    // every remaining row for this table, including the submitted ones.
                    LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?", intentTable.getTableId());
                    MyActivityManager.GoActivityChangeDine();
                });
            }
        } else if (requestCode == 85) {//获取挂单ID
            // Rebuilds the pending-order body with the current remark and posts it, so a following
            // code-600 reply continues the flow.
            intentTable.setRemark(remark);
            foodGuadanBody = com.torvito.total.constant.RequestFoodGuadan.DinnerGuadan(intentTable);
            presenter.postFoodGuadan(foodGuadanBody, Login.getInstance().getValues().getAccess_token());

        } else if (requestCode == 90) {//打印接口
            // The cart is cleared before the dialog appears, so leaving without confirming still
            // loses the rows.
            FoodCashVipBgPrint.PrintDinnerFoodSaoma(intentTable, "");
            cashSettlePrint("加菜单");
            LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?", intentTable.getTableId());
            ShowMessageDialog dialog = new ShowMessageDialog(this);
            dialog.show("下单成功！", "确定", false);
            dialog.setOkListener(v -> {
                MyActivityManager.GoActivityTable();
            });
        } else if (requestCode == 70) {//反结账  下单
            // The anti-settlement reply follows the same steps as code 600 but prints a different
            // slip label and returns to the anti-checkout screen.
            if (socketRefreshTable != null) {
                socketRefreshTable.sendRefreshDeskServer(Login.getInstance().getUserInfo().getUser_id());
            }
            FoodCashVipBgPrint.PrintDinnerFoodAdd(intentTable, "");
            cashSettlePrint("反结账加菜单");
            //删除添加的数据
            LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?", intentTable.getTableId());
            ShowMessageDialog dialog = new ShowMessageDialog(this);
            dialog.show("下单成功！", "确定", false);
            dialog.setOkListener(v -> {
                MyActivityManager.GoActivityAntiCheckout();
            });

        }
        // Runs for every request code, including ones not handled above.
        dismissLoading();
    }

    @Override
    public void onHttpError(int requestCode, String message, String errorCode) {
        super.onHttpError(requestCode, message, errorCode);
        // Errors only show the server message; cart rows stay untouched so the user can submit
        // again.
        ToastUtils.show(message);
        dismissLoading();
    }

    /**
     * typePosition 0 adds nums, 1 subtracts nums, and any other value sets the quantity to nums.
     * For a limited-stock dish with quantity 2 and 3 remaining, adding 1 gives 3, which is
     * allowed. Adding again would give 4, which is more than 3, so a dialog shows and nothing
     * changes.
     */
    private void changeOrderData(int position, int typePosition, int nums) {
        DinnerCartDB orderlist = dinnerCartDBList.get(position);
        if (orderlist != null) {
            if (orderlist.isSv_is_select() && orderlist.getSv_select_remaining() > 0) {
                if (typePosition != 1) {
                    double limitNumer = typePosition == 0 ? orderlist.getQuantity() + nums : nums;// 将要点的数据
                    if (limitNumer > orderlist.getSv_select_remaining()) {
                        double remain = orderlist.getSv_select_remaining();
                        new ShowMessageDialog(this).showNoCallBack("此菜品已沽清，最多只能点" + Global.getDoubleString(remain) + orderlist.getSv_p_unit(), "好的", false);
                        return;
                    }
                }
            }

            if (typePosition == 0) {//加号
                orderlist.setQuantity(orderlist.getQuantity() + nums);
            } else if (typePosition == 1) {//减号,
                // Dropping from 1, or typing 0, resets the sell price to the unit price. The row
                // stays in the database, but refreshOrder's quantity>0 filter hides it.
                if (orderlist.getQuantity() == 1) {
                    orderlist.setSv_p_sellprice(orderlist.getSv_p_unitprice());
                }
                orderlist.setQuantity(orderlist.getQuantity() - nums);
            } else {//直接输入
                if (nums == 0) {
                    orderlist.setSv_p_sellprice(orderlist.getSv_p_unitprice());
                }
                orderlist.setQuantity(nums);
            }

            orderlist.setTasteList(orderlist.getTasteList());
            orderlist.setSpecList(orderlist.getSpecList());
            orderlist.setChargingList(orderlist.getChargingList());
            // The row is saved before refreshOrder reloads it from the database, so the list shows
            // the stored value.
            orderlist.save();
            refreshOrder();
        } else {
            Log.i(TAG, "changeOrderData: ");
        }

    }

    private void refreshOrder() {
        if (dinnerCartDBList != null && dinnerCartDBList.size() > 0) {
            // The list is cleared in place to keep the adapter's reference valid.
            dinnerCartDBList.clear();
        }
        // Only added rows (isAdd "1") with a positive quantity are listed; fee rows and zeroed
        // rows stay hidden.
        List<DinnerCartDB> list = LitePal.where("quantity>0 AND isAdd=? AND sv_table_id = ?", "1", String.valueOf(intentTable.getTableId())).find(DinnerCartDB.class);
        if (list != null) {//查询是否有数据
            dinnerCartDBList.addAll(list);
        }
        adapter.notifyDataSetChanged();

        int count = dinnerCartDBList.size();
        // The submit button is enabled only while at least one row is listed.
        if (count > 0) {
            binding.btDownOrder.setTextColor(getResources().getColor(R.color.white));
            binding.btDownOrder.setEnabled(true);
            double money = 0;
            for (DinnerCartDB dcv : dinnerCartDBList) {
                // A product id -1 row counts once, whatever its quantity; other rows count (sell
                // price + taste price) × quantity. Sell 12.5, taste 1.5 and quantity 2 give 28,
                // while a -1 row selling at 10 with quantity 4 adds 10.
                if (dcv.getProduct_id() == -1) {
                    money = CalculateUtil.add(money, CalculateUtil.multiply(CalculateUtil.add(dcv.getSv_p_sellprice(), dcv.getSv_p_taste_unitprice()), 1));
                } else {
                    money = CalculateUtil.add(money, CalculateUtil.multiply(CalculateUtil.add(dcv.getSv_p_sellprice(), dcv.getSv_p_taste_unitprice()), dcv.getQuantity()));
                }
            }
            String market = "下单￥ " + Global.getDoubleMoney(money);
            binding.setPrice(market);
            binding.tvPrice.setText(Global.getDoubleMoney(money));
        } else {
            binding.btDownOrder.setTextColor(getResources().getColor(R.color.car_bg));
            binding.btDownOrder.setEnabled(false);
            binding.setPrice("未选购商品");
            binding.tvPrice.setText(Global.getDoubleMoney(0));
        }

        //如果没有下单等叫数据 就显示等叫，有就显示取消等叫
        if (LitePal.where("quantity>0 AND isAdd=1 AND sv_is_rouse=1 AND sv_table_id=?", intentTable.getTableId()).count(DinnerCartDB.class) > 0) {
            binding.tvDengjiao.setText("取消等叫");
        } else {
            binding.tvDengjiao.setText("等叫");
        }
    }


    /**
     * Prints the settle slip only when the GUESTS_ORDER_PRINT preference is true (the default),
     * labelled with mType and stamped with the current time, with no member attached.
     */
    private void cashSettlePrint(String mType) {
        //打印 结账单
        boolean cashsettle = MySharedPreferences.getData("GUESTS_ORDER_PRINT", true);
        if (cashsettle) {
            PrintInfoBean printDataBean = new PrintInfoBean();
            printDataBean.setMemberBean(null);
            printDataBean.setOrderNumber(intentTable.getSv_order_nober_id());
            printDataBean.setPrintType(mType);
            printDataBean.setOrderTime(DateUtil.getDateTime(new Date()));
            printDataBean.setZhifupinzheng("");
            printDataBean.setContext(this);

            FoodPrint.DinnerFoodSettlePrint(printDataBean, intentTable);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers leaving before initData has created the socket.
        if (socketRefreshTable != null) {
            socketRefreshTable.StopSocket();
        }
    }
}
