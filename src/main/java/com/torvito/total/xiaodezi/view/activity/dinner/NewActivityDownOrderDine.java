/*
 * Builds and places a dine-in order for one table from the cart rows stored locally with LitePal.
 * Quantity and hold changes are saved to the database first, and then toCalc reloads the table's
 * rows and asks the server to price them. The priced response (code 464) fills the list and the
 * total. Placing an order is two calls in sequence: fetch an order number (code 2), then post the
 * order body built from the latest priced response and the local rows (code 600 or 450). After
 * that, receipts and labels are printed and the table's cart is deleted.
 */
package com.torvito.total.xiaodezi.view.activity.dinner;

import android.os.Bundle;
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
import com.torvito.total.model.database.Charging;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.Spec;
import com.torvito.total.model.database.Taste;
import com.torvito.total.model.entity.CalcBean;
import com.torvito.total.model.entity.CalcRespondBean;
import com.torvito.total.model.entity.CateringPostFoodGuadan;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.model.entity.OrderNumberMsg;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.myinterface.TableOrderItemClickListener;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.presenter.PayPresenter;
import com.torvito.total.presenter.TablePresenter;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.base.MyActivityManager;
import com.torvito.total.view.widget.DinnerChangeSpecDialog;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.xiaodezi.view.adapter.NewDownDineOrderAdapter;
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

public class NewActivityDownOrderDine extends BaseActivity implements TableOrderItemClickListener {

    private ActivityDownOrderDineBinding binding;
    private NewDownDineOrderAdapter adapter;
    /**
     * Local cart rows for the table with quantity above zero, ordered by isAdd. toCalc and
     * refreshOrder clear and refill it, and adapter positions index into it.
     */
    private List<DinnerCartDB> dinnerCartDBList = new ArrayList<>();
    /**
     * Product results of the last price calculation, handed to the adapter together with the local
     * rows.
     */
    private List<CalcRespondBean.DataDTO.ProductResultsDTO> dinnerCartList = new ArrayList<>();
    private PayPresenter presenter;
    private TablePresenter presenter2;
    private MainPresenter presenter3;
    private IntentTable intentTable;
    private String orderNumber;
    private String tableName;
    private CateringPostFoodGuadan cateringPostFoodGuadan;
    private FoodGuadanBody foodGuadanBody;
    /**
     * Last price response. The order post is built from it, so the posted prices are those of the
     * latest calculation.
     */
    private CalcRespondBean calcRespondBean;
    /**
     * Diner count shown in the header and written back to the table. A tea-fee row overrides the
     * count the table came with.
     */
    private int dinePeople=0;

    /**
     * Whole-order remark typed in the remark dialog. It is attached to the table when the order is
     * posted and reset after success.
     */
    private String remark = "";

    @Override
    protected void initData() {
        binding.setTitle("下单");
        // The table must be passed as a serializable extra under "table"; its name and id are read
        // without a null check.
        intentTable = (IntentTable) getIntent().getSerializableExtra("table");
        tableName = intentTable.getTableName();

        dinePeople = intentTable.getDinePeople();


        // Rows with isAdd=-1 for this table. When one is the 茶位费 (tea fee) item, its quantity
        // becomes the diner count: a tea-fee row of quantity 4 shows 4 guests even if the table
        // said 2. If several rows match, the last one read wins.
        List<DinnerCartDB> dinnerCartDBS = LitePal.where("isAdd=-1 AND sv_table_id = ?", intentTable.getTableId()).find(DinnerCartDB.class);
        if (dinnerCartDBS != null && dinnerCartDBS.size() > 0) {
            for (DinnerCartDB dinnerCartDB : dinnerCartDBS) {
                if (dinnerCartDB.getSv_p_name().equals("茶位费")) {
                    dinePeople = (int) dinnerCartDB.getQuantity();
                }
            }
        }
        String tablePeople = "桌号" + tableName + ",  " + dinePeople + "位客人用餐";
        binding.tvTablePeople.setText(tablePeople);
        intentTable.setDinePeople(dinePeople);
        presenter = new PayPresenter(this);
        presenter2 = new TablePresenter(this);
        presenter3 = new MainPresenter(this);


        // Shows the cancel-hold label when any row of this table is already on hold; otherwise the
        // layout's default label stays.
        if (LitePal.where("sv_is_rouse=1 AND sv_table_id=?", intentTable.getTableId()).count(DinnerCartDB.class) > 0) {
            binding.tvDengjiao.setText("取消等叫");
        }

        // Prices the cart as soon as the screen opens; the list and total stay empty until code
        // 464 returns.
        toCalc();

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_down_order_dine);

        if (binding.toolbar != null) {
            setSupportActionBar(binding.toolbar);
            final ActionBar ab = getSupportActionBar();
            if (ab != null) {
                ab.setDisplayHomeAsUpEnabled(true);
                ab.setTitle("");
                ab.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }

        adapter = new NewDownDineOrderAdapter();
        linearLayoutManager = new WrapContentLinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        // Item clicks come back to this activity through TableOrderItemClickListener.
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // Only requests the order number. The order itself is posted from onHttpSuccess when code
        // 2 arrives, and the loading dialog stays up until then.
        binding.btDownOrder.setOnClickListener(v -> {
            showLoading("正在下单...");
            presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());

        });

        binding.tvDengjiao.setOnClickListener(v -> {
            // Only rows with isAdd=0 are flagged, so rows with other isAdd values keep their hold
            // state.
            List<DinnerCartDB> dinnerCartDBList = LitePal.where("isAdd=0 AND sv_table_id = ?", intentTable.getTableId()).find(DinnerCartDB.class);
            // The button's current text decides the direction. The 等叫 (hold) label sets
            // sv_is_rouse to 1 on those rows; any other text clears it to 0.
            if (binding.tvDengjiao.getText().toString().equals("等叫")) {
                for (DinnerCartDB dinnerCart : dinnerCartDBList) {
                    dinnerCart.setSv_is_rouse(1);
                    // Each list is read and set back before save(), the same step changeOrderData
                    // takes, so the row is saved with its taste, charging and spec lists set.
                    dinnerCart.setTasteList(dinnerCart.getTasteList());
                    dinnerCart.setChargingList(dinnerCart.getChargingList());
                    dinnerCart.setSpecList(dinnerCart.getSpecList());
                    dinnerCart.save();
                }

                binding.tvDengjiao.setText("取消等叫");
            } else {
                for (DinnerCartDB dinnerCart : dinnerCartDBList) {
                    dinnerCart.setSv_is_rouse(0);
                    dinnerCart.setTasteList(dinnerCart.getTasteList());
                    dinnerCart.setChargingList(dinnerCart.getChargingList());
                    dinnerCart.setSpecList(dinnerCart.getSpecList());
                    dinnerCart.save();
                }
                binding.tvDengjiao.setText("等叫");
            }
            // The hold label is set directly above; the recalculation only refreshes the list and
            // the total.
            toCalc();
        });

        binding.tvRemark.setOnClickListener(v -> {
            // Collapsing the app bar makes the offset listener below hide the remark button while
            // the dialog is up.
            binding.appBarLayout.setExpanded(false);

            // A second tap in quick succession is ignored, so only one dialog opens.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                new MaterialDialog.Builder(mContext)
                        .content("请输入备注内容")
                        .titleGravity(GravityEnum.CENTER)
                        .title("整单备注")
                        .positiveText("确定")
                        .negativeColor(getResources().getColor(R.color.textColorGray))
                        .negativeText("取消")
                        .input("", remark, (dialog, input) -> {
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
            // AppBarLayout reports 0 when fully expanded and negative offsets as it collapses. The
            // remark button therefore shows only within 20 px of fully expanded.
            if (verticalOffset > -20) {
                binding.tvRemark.setVisibility(View.VISIBLE);
            } else {
                binding.tvRemark.setVisibility(View.GONE);
            }
        });

    }


    @Override
    public void onItemClick(View v, int position) {//点击更换规格
        adapter.setItemColor(position);
        // The position indexes dinnerCartDBList, so the adapter rows must stay in the same order
        // as that list.
        DinnerCartDB dinnerCenterDBProductSpec = dinnerCartDBList.get(position);
        DinnerChangeSpecDialog dinnerChangeSpecDialog = new DinnerChangeSpecDialog(this);
        dinnerChangeSpecDialog.showSpec(dinnerCenterDBProductSpec);
        // Only a confirmed spec change triggers recalculation.
        dinnerChangeSpecDialog.setOkDialogListener(view1 -> toCalc());
    }

    @Override
    public void onAddClick(View v, int position) {//点击增加数量
        adapter.setItemColor(position);
        // Mode 0 adds one unit; the limit check in changeOrderData applies.
        changeOrderData(position, 0, 1);
    }

    @Override
    public void onLessClick(View v, int position) {//点击减少数量
        adapter.setItemColor(position);
        // Mode 1 subtracts one unit. At quantity 1 the row drops to 0 and is left out of the next
        // query.
        changeOrderData(position, 1, 1);
    }

    @Override
    public void onNumberClick(View v, int position) {//点击手动输入数量
        adapter.setItemColor(position);

        InputNumTableDialog dialog = new InputNumTableDialog(this);
        dialog.showIntDialog();
        dialog.setNumClickListener(number->{
            // Mode 3 sets the quantity to the typed number; changeOrderData treats any mode other
            // than 0 or 1 as a direct set.
            changeOrderData(position, 3, number);
        });
    }

    @Override
    public void onHttpSuccess(int message_code, Message message) {
        super.onHttpSuccess(message_code, message);
        switch (message_code) {
            case 2://获取订单号
                OrderNumberMsg orderNumberMsg = (OrderNumberMsg) message.obj;
                try {
                    // The order number is a JSON string inside sv_uc_serialnumberset, read from
                    // its "nomber" key. A missing key gives an empty string from optString.
                    JSONObject jsonObject = new JSONObject(orderNumberMsg.getValues().getSv_uc_serialnumberset());
                    orderNumber = jsonObject.optString("nomber");
                    intentTable.setSv_order_nober_id(orderNumber);

                    intentTable.setRemark(remark);
                    // The remark goes with this order only and is cleared once the order is placed,
                    // so it is not sent with a later order.
                    // Two bodies are built from the same state: the first is posted to the server,
                    // the second is kept for printing after success.
                    cateringPostFoodGuadan = RequestFoodGuadan.newDinnerGuadan(intentTable, calcRespondBean, dinnerCartDBList);
                    foodGuadanBody = RequestFoodGuadan.DinnerGuadan(intentTable, dinnerCartList, dinnerCartDBList);
                    // The server's success for this post arrives as code 600 or 450.
                    presenter2.cateringPostFoodGuadan(Login.getInstance().getValues().getAccess_token(), cateringPostFoodGuadan);
                    // The loading dialog stays up until the order post returns.
                    return;
                } catch (JSONException e) {
                    // On a parse failure the break reaches dismissLoading, so the user can tap the
                    // order button again.
                    e.printStackTrace();
                    ToastUtils.show("下单失败，请重试");
                }
                break;
            case 600://挂单
            case 450:
                remark = "";
                // Three prints use the stored bodies: the customer receipt (only when the
                // preference allows), the label print, and the order print from foodGuadanBody.
                cashSettlePrint();
                FoodLabelPrint.printLabel(foodGuadanBody);
                FoodCashVipBgPrint.PrintDinnerFoodOrder(foodGuadanBody, "");
                ShowMessageDialog showMessageDialog = new ShowMessageDialog(this);
                showMessageDialog.show("下单成功！", "确定", false);
                showMessageDialog.setOkListener(view1 -> {
                    // The table's cart rows are deleted only when the success dialog is confirmed,
                    // and then the table screen is opened.
                    LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?", intentTable.getTableId());
                    MyActivityManager.GoActivityTable();
                });
                break;
            case 464://计算价格
                calcRespondBean = (CalcRespondBean) message.obj;
                refreshOrder(calcRespondBean);
                break;
        }
        dismissLoading();

    }

    @Override
    public void onHttpError(int message_code, String msg, String error_msg) {
        super.onHttpError(message_code, msg, error_msg);
        // Any failed request, including the order-number fetch or the order post, shows the server
        // message and closes the loading dialog.
        ToastUtils.show(msg);
        dismissLoading();
    }

    /**
     * 改变下单数据
     */
    private void changeOrderData(int i, int statue, int newWeight) {//0 ."数量增加", 1."数量减少", 其他."设置数量"
        // Mode 0 adds newWeight, mode 1 subtracts it, and any other mode sets the quantity to it.
        // The null check covers only a null element in the list.
        DinnerCartDB dinnerCarDB = dinnerCartDBList.get(i);
        if (dinnerCarDB == null) {
            Log.i(TAG, "changeOrderData: ");
            return;
        }

        //设置菜品限量
        if (dinnerCarDB.isSv_is_select() && dinnerCarDB.getSv_select_remaining() > 0
                && statue != 1) {
            double increase;
            if (statue == 0) {
                increase = dinnerCarDB.getQuantity() + newWeight;
            } else {
                increase = newWeight;
            }
            if (increase > dinnerCarDB.getSv_select_remaining()) {
                ShowMessageDialog showMessageDialog = new ShowMessageDialog(this);
                showMessageDialog.showNoCallBack("此菜品已沽清，最多只能点" +
                        Global.getDoubleString(dinnerCarDB.getSv_select_remaining()) + dinnerCarDB.getSv_p_unit(), "好的", false);
                return;
            }
        }


        if (statue == 0) {//如果是增加数量
            double quantity = dinnerCarDB.getQuantity();
            dinnerCarDB.setQuantity(quantity + newWeight);
        } else if (statue == 1) {//如果是减少数量
            // At quantity 1 a decrease takes the row to 0, so its sell price is reset to the unit
            // price first. A changed price does not survive the row leaving the cart.
            if (dinnerCarDB.getQuantity() == 1) {
                dinnerCarDB.setSv_p_sellprice(dinnerCarDB.getSv_p_unitprice());
            }
            double quantity = dinnerCarDB.getQuantity();
            dinnerCarDB.setQuantity(quantity - newWeight);
        } else {
            // Setting the quantity to 0 resets the price the same way.
            if (newWeight == 0)
                dinnerCarDB.setSv_p_sellprice(dinnerCarDB.getSv_p_unitprice());
            dinnerCarDB.setQuantity(newWeight);
        }

        dinnerCarDB.setTasteList(dinnerCarDB.getTasteList());
        dinnerCarDB.setSpecList(dinnerCarDB.getSpecList());
        dinnerCarDB.setChargingList(dinnerCarDB.getChargingList());
        // The row must be saved before toCalc, because toCalc rereads the rows from the database.
        dinnerCarDB.save();
        toCalc();

    }

    /**
     * 去计算
     */
    private void toCalc() {
        // The list is rebuilt from the database on every call, so list and adapter positions
        // follow the stored rows in ascending isAdd order.
        if (dinnerCartDBList != null && dinnerCartDBList.size() > 0) {
            dinnerCartDBList.clear();
        }

        // Rows with quantity 0 are left out. A row reduced to 0 stays in the database but is
        // neither priced nor shown.
        List<DinnerCartDB> dinnerCenterDBProductSpecs = LitePal.where("quantity>0 AND sv_table_id=?", intentTable.getTableId()).order("isAdd asc").find(DinnerCartDB.class);
        if (dinnerCenterDBProductSpecs != null) {
            dinnerCartDBList.addAll(dinnerCenterDBProductSpecs);
        }
        if (dinnerCenterDBProductSpecs != null) {
            CalcBean calcBean = new CalcBean();
            List<CalcBean.BuyStepsDTO> buyStepsDTOList = new ArrayList<>();
            for (int i = 0; i < dinnerCenterDBProductSpecs.size(); i++) {
                DinnerCartDB dinnerCenterDBProductSpec = dinnerCenterDBProductSpecs.get(i);
                CalcBean.BuyStepsDTO buyStepsDTO = new CalcBean.BuyStepsDTO();
                // Steps are numbered from 1 in list order; the third row gets index 3.
                buyStepsDTO.setIndex(i + 1);
                buyStepsDTO.setNumber(dinnerCenterDBProductSpec.getQuantity());

                //价格修改变化了，就要传此字段
                if ( dinnerCenterDBProductSpec.getSv_p_sellprice()
                        !=  dinnerCenterDBProductSpec.getSv_p_unitprice() ) {

                    buyStepsDTO.setProductChangePrice( dinnerCenterDBProductSpec.getSv_p_sellprice());
                }

                buyStepsDTO.setProductId( dinnerCenterDBProductSpec.getProduct_id());
                List<Taste> tastes = dinnerCenterDBProductSpec.getTasteList();

                if (tastes != null && tastes.size() > 0) {
                    List<Integer> integerList = new ArrayList<>();
                    for (Taste taste : tastes) {
                        integerList.add(taste.getSv_taste_id());
                    }
                    buyStepsDTO.setTasteIds(integerList);
                }

                List<Charging> chargings = dinnerCenterDBProductSpec.getChargingList();

                if (chargings != null && chargings.size() > 0) {
                    List<Integer> integerList = new ArrayList<>();
                    for (Charging charging : chargings) {
                        // Charging ids and spec ids are both taken from getSv_taste_id of their
                        // items.
                        integerList.add(charging.getSv_taste_id());
                    }
                    buyStepsDTO.setChargingIds(integerList);
                }

                List<Spec> specs = dinnerCenterDBProductSpec.getSpecList();

                if (specs != null && specs.size() > 0) {
                    List<Integer> integerList = new ArrayList<>();
                    for (Spec spec : specs) {
                        integerList.add(spec.getSv_taste_id());
                    }
                    buyStepsDTO.setSpecIds(integerList);
                }

                buyStepsDTOList.add(buyStepsDTO);
            }
            calcBean.setBuySteps(buyStepsDTOList);

            // The result arrives as code 464. An empty cart still sends an empty step list.
            presenter3.cale(Login.getInstance().getValues().getAccess_token(), calcBean);
        }
    }

    /**
     * 按本地购物车计算合计
     */
    private void refreshOrder() {
        // Computes the total locally from the stored rows rather than from the server. Each row
        // adds (sell price + taste unit price) × quantity, except tea-fee rows (product_id -1),
        // which count as one unit. Price 10, taste 2, quantity 3 gives 36, while a tea-fee row at
        // 2 with quantity 4 adds 2.
        if (dinnerCartDBList != null && dinnerCartDBList.size() > 0) {
            dinnerCartDBList.clear();
        }

        List<DinnerCartDB> dinnerCenterDBProductSpecs = LitePal.where("quantity>0 AND sv_table_id=?", intentTable.getTableId()).order("isAdd asc").find(DinnerCartDB.class);

        if (dinnerCenterDBProductSpecs != null) {
            dinnerCartDBList.addAll(dinnerCenterDBProductSpecs);
        }
        adapter.notifyDataSetChanged();

        if (dinnerCartDBList.size() > 0) {
            binding.btDownOrder.setTextColor(getResources().getColor(R.color.white));
            binding.btDownOrder.setEnabled(true);
            double total = 0.0;
            for (DinnerCartDB dinnerCenterDBProductSpec : dinnerCartDBList) {
                double quantity = 1.0;
                if (dinnerCenterDBProductSpec.getProduct_id() == -1) {//为茶位费
                    total = CalculateUtil.add(total, CalculateUtil.multiply(CalculateUtil.add(dinnerCenterDBProductSpec.getSv_p_sellprice(), dinnerCenterDBProductSpec.getSv_p_taste_unitprice()), quantity));
                } else {
                    total = CalculateUtil.add(total, CalculateUtil.multiply(CalculateUtil.add(dinnerCenterDBProductSpec.getSv_p_sellprice(), dinnerCenterDBProductSpec.getSv_p_taste_unitprice()), dinnerCenterDBProductSpec.getQuantity()));
                }
            }
            String strPrice = "下单￥ " + Global.getDoubleMoney(total);
            binding.setPrice(strPrice);
            binding.tvPrice.setText(Global.getDoubleMoney(total));

        } else {
            binding.btDownOrder.setTextColor(getResources().getColor(R.color.car_bg));
            binding.btDownOrder.setEnabled(false);
            binding.setPrice("未选购商品");
            binding.tvPrice.setText(Global.getDoubleMoney(0.0));
        }


        // The hold label is set both ways here, from whether any row of the table is on hold.
        if (LitePal.where("sv_is_rouse=1 AND sv_table_id=?", intentTable.getTableId()).count(DinnerCartDB.class) > 0) {
            binding.tvDengjiao.setText("取消等叫");
        } else {
            binding.tvDengjiao.setText("等叫");
        }
    }

    /**
     * 获取最后计算的
     */
    private void refreshOrder(CalcRespondBean calcRespondBean) {

        // Uses the server's results rather than local sums, and the total shown is dealMoney.
        dinnerCartList.clear();

        // A null or empty response leaves the results empty, which disables the order button and
        // shows a zero total.
        if (calcRespondBean != null)
            if (calcRespondBean.getData() != null &&
                    calcRespondBean.getData().getProductResults() != null
                    && calcRespondBean.getData().getProductResults().size() > 0) {
                dinnerCartList.addAll(calcRespondBean.getData().getProductResults());
            }

        // The adapter receives the priced results and the local rows together.
        adapter.setData(dinnerCartList, dinnerCartDBList);
        adapter.notifyDataSetChanged();

        if (dinnerCartList.size() > 0) {
            binding.btDownOrder.setTextColor(getResources().getColor(R.color.white));
            binding.btDownOrder.setEnabled(true);
            double total = calcRespondBean.getData().getDealMoney();
            String strPrice = "下单￥ " + Global.getDoubleMoney(total);
            binding.setPrice(strPrice);
            binding.tvPrice.setText(Global.getDoubleMoney(total));

        } else {
            binding.btDownOrder.setTextColor(getResources().getColor(R.color.car_bg));
            binding.btDownOrder.setEnabled(false);
            binding.setPrice("未选购商品");
            binding.tvPrice.setText(Global.getDoubleMoney(0.0));
        }
    }

    /**
     * 打印Bean
     */
    private void cashSettlePrint() {
        // The customer order print is on by default when GUESTS_ORDER_PRINT was never stored. No
        // member is attached and the payment voucher is empty.
        if (MySharedPreferences.getData("GUESTS_ORDER_PRINT", true)) {
            PrintInfoBean printInfoBean = new PrintInfoBean();
            printInfoBean.setMemberBean(null);
            printInfoBean.setOrderNumber(orderNumber);
            printInfoBean.setPrintType(getResources().getString(R.string.customer_order));
            printInfoBean.setOrderTime(DateUtil.getDateTime(new Date()));
            printInfoBean.setZhifupinzheng("");
            printInfoBean.setContext(this);
            FoodPrint.DinnerFoodSettlePrint(printInfoBean, intentTable);
        }
    }
}
