/*
 * Shows one table's mobile dine-in order in the left pane. It fetches the order from the server
 * through PayPresenter, copies its items into local LitePal DinnerCartDB rows, and lists those
 * rows in a RecyclerView. refreshOrder rebuilds the list from the database in one of two modes:
 * ordered rows (isAdd "0"/"-1") or added rows (isAdd "1"). It also recomputes the total, which
 * sets the main button's label and therefore its action. Button handlers start server requests
 * whose replies return to onHttpSuccess by request code. Those branches chain further requests,
 * print, delete local rows and send a table refresh over the socket opened in onCreate and stopped
 * in onDestroy.
 */
package com.torvito.total.xiaodezi_land.fragment.DinnerFood;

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

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.FoodGuadanBody;
import com.torvito.total.constant.RefreshFoodDetail;
import com.torvito.total.constant.RefreshTableDinnerCar;
import com.torvito.total.constant.RequestFoodGuadan;
import com.torvito.total.databinding.FragmentMobileDinnerLeftBinding;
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
import com.torvito.total.myinterface.TableChangeDialogListener;
import com.torvito.total.myinterface.TableOrderItemClickListener;
import com.torvito.total.presenter.PayPresenter;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.SocketRefresh.SocketRefreshTable;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.widget.DinnerPeopleTableDialog;
import com.torvito.total.view.widget.InputNumDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.view.widget.TableDinnerChangeDialog;
import com.torvito.total.view.widget.TableDinnerChangeSpecDialog;
import com.torvito.total.xiaodezi_land.adapter.DinnerChangeAdapter;
import com.torvito.total.xiaodezi_land.fragment.BaseLandFragment;
import com.torvito.total.xiaodezi_land.print.FoodCashVipBgPrint;
import com.torvito.total.xiaodezi_land.print.FoodLabelPrint;
import com.torvito.total.xiaodezi_land.print.FoodPrint;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

/**
 * The adapter reports row, plus, minus and number clicks here. Every quantity change is saved to
 * LitePal first, and the visible list is then rebuilt from the database, so the database is the
 * source of truth for what is shown.
 */
public class DinnerMobileFragment extends BaseLandFragment implements TableOrderItemClickListener {
    private FragmentMobileDinnerLeftBinding binding;
    /**
     * This is the adapter's backing list. refreshOrder and dealDinner clear and refill it in place
     * so that the adapter built in initViews keeps seeing the same object; assigning a new list
     * would leave the adapter on the old one.
     */
    private List<DinnerCartDB> dinnerCartDBList = new ArrayList<>();

    /**
     * Comes from the fragment arguments. refreshOrder and dealDinner query by this value, while
     * the button handlers use intentTable.getTableId(), which is only filled once dealDinner has
     * processed the server reply.
     */
    private String tableID;
    /**
     * Whole-order remark. dealDinner loads it from the server and the tvRemark dialog edits it. It
     * only leaves the fragment in the code-85 add-items branch, where it is copied into
     * intentTable before the guadan post.
     */
    private String remark = "";
    /**
     * Filled by dealDinner from the server reply, then handed to the settlement fragment, the
     * right-hand fragment, the printers and RequestFoodGuadan.
     */
    private IntentTable intentTable = new IntentTable();

    private DinnerChangeAdapter adapter;
    private PayPresenter presenter;
    /**
     * True while the list shows added rows (isAdd=1). Only refreshOrder assigns it. It chooses the
     * dialog in onItemClick and the branch taken for code 85 in onHttpSuccess.
     */
    private boolean mIsAdd = false;

    private String wtNober;
    /**
     * Set to true before the accept request (last argument "0") and to false before the reject
     * request ("1"). The non-add branch of code 85 reads it to choose between marking the print
     * state and showing the rejection dialog.
     */
    private boolean isJiedan = false;
    private SocketRefreshTable socketRefreshTable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws when the same subscriber registers twice, so registration is guarded if
        // onCreate runs again on this instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Without arguments only a toast is shown. tableID and wtNober stay null and are still
        // used by the first fetch and by the local queries.
        Bundle arg = getArguments();
        if (arg != null) {
            tableID = arg.getString("table");
            wtNober = arg.getString("wt_nober");
        } else {
            ToastUtils.show("获取桌台信息失败...");
        }


        // Handler is created on the thread running onCreate. sendSocket reuses this instance and
        // onDestroy stops it.
        socketRefreshTable = new SocketRefreshTable(new Handler());
        socketRefreshTable.initEmitter(Login.getInstance().getUserInfo().getUser_id());
        socketRefreshTable.initSocket();
    }


    /**
     * No threadMode is given, so this runs on the posting thread. Status 225 reloads the added
     * rows and scrolls to the last one; all other statuses are ignored.
     */
    @Subscribe
    public void onEvent(RefreshTableDinnerCar event) {
        if (event.status == 225)
            refreshOrder(true, true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // rootView is kept across view re-creation, so inflation, the order fetch and
            // initViews run only once per fragment instance.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mobile_dinner_left, container, false);
                rootView = binding.getRoot();

                if (presenter == null)
                    presenter = new PayPresenter(this);

                //获取订单详情
                showLoading("正在获取就餐信息...");
                // The GuadanByTableId reply is cast and handled under code 19 in onHttpSuccess,
                // which passes it to dealDinner.
                presenter.GetGuandanmModelByTableId(Login.getInstance().getValues().getAccess_token(), tableID, wtNober, "0");

                // initViews has to come first because refreshOrder uses the adapter. The refresh
                // that follows shows whatever rows the database already holds for tableID until
                // the server reply replaces them.
                initViews();
                refreshOrder(true, false);
            }
        } catch (Exception e) {
            // Any exception is only logged, and the current rootView is returned as is.
            e.printStackTrace();
        }

        return rootView;
    }

    private void initViews() {
        final WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        binding.recyclerViewOrder.setLayoutManager(linearLayoutManager);
        // The adapter starts in the mode held by mIsAdd. Afterwards refreshOrder switches it
        // through setItemStatus.
        adapter = new DinnerChangeAdapter(dinnerCartDBList, mIsAdd);
        binding.recyclerViewOrder.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        DefaultItemAnimator animator = new DefaultItemAnimator();
        animator.setRemoveDuration(300);
        binding.recyclerViewOrder.setItemAnimator(animator);

        // The action depends on the label refreshOrder last set. "清桌" is checked first. Both "下单￥
        // amount" and a bare "下单" contain "下单" and lead to the order request. Any other label
        // opens settlement.
        binding.tvSelectedCost.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                Log.i(TAG, "commitOrder: ");
                return;
            }

            if (binding.tvSelectedCost.getText().toString().contains("清桌")) {
                final ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
                dialog.show("清空当前桌台？", "清空", true);
                dialog.setOkListener(view -> {
                    // Built with operate type "1", the current table id and "0" for every other
                    // field. The same request is built after a rejection in the code-85 branch of
                    // onHttpSuccess.
                    ChangeTableStatus table = new ChangeTableStatus();
                    table.setChangeOrFightCateringTableId("0");
                    table.setModifiedBy("0");
                    table.setOpenTableNum("0");
                    table.setOperateType("1");
                    table.setSv_table_merge_parentid("0");
                    table.setOperateTableId(intentTable.getTableId());
                    table.setTotalTableNum("0");
                    presenter.OperateCateringTableByOperateType(table, Login.getInstance().getValues().getAccess_token());

                });
            } else if (binding.tvSelectedCost.getText().toString().contains("下单")) {
                showLoading("正在下单...");
                // Marks this as an accept, so the code-85 reply goes on to
                // SignOrderListPrintStateById.
                isJiedan = true;
                presenter.OperateCateringMobileOrder(Login.getInstance().getValues().getAccess_token(),
                        intentTable.getSv_without_list_id(), "0");
            } else {
                // Settlement receives the serialized intentTable and is added into the xdz_content
                // container.
                DinnerSettleFragment settleFragment = new DinnerSettleFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("table", intentTable);
                settleFragment.setArguments(bundle);
                addFragment(settleFragment, R.id.xdz_content);
            }
        });

        binding.editSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Hiding tvSearch on empty text means the search click below can only fire with a
                // non-empty key.
                if (TextUtils.isEmpty(s)) {
                    binding.tvSearch.setVisibility(View.GONE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.tvSearch.setOnClickListener(v -> {
            String searchKey = binding.editSearch.getText().toString();
            // Posts the raw text with status 222 for whichever subscriber filters the food list,
            // then closes the keyboard.
            EventBus.getDefault().post(new RefreshFoodDetail(222, searchKey));
            Global.hideSoftInputFromWindow(v);
        });

        binding.tvRemark.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                Log.i(TAG, "commitOrder: ");
                return;
            }

            // The dialog is prefilled with the current remark. A null input is stored as "", and
            // nothing is sent to the server from here.
            new MaterialDialog.Builder(mContext)
                    .content("请输入备注内容")
                    .titleGravity(GravityEnum.CENTER)
                    .title("整单备注")
                    .positiveText("确定")
                    .negativeColor(getResources().getColor(R.color.textColorGray))
                    .negativeText("取消")
                    .input(
                            "",
                            remark
                    ,
                            (dialog, input) -> remark = input != null ? input.toString() : "")
                    .show();
        });

        binding.tvQingkong.setOnClickListener(view -> {
            //清空已加菜品
            final ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
            dialog.show("清空已选物品？", "清空", true);
            dialog.setOkListener(view1 -> {
                // Deletes only the added rows (isAdd=1) for the table. Ordered and non-product
                // rows stay, and the refresh switches back to the ordered view.
                LitePal.deleteAll(DinnerCartDB.class,
                        "isAdd=1 AND sv_table_id = ?", intentTable.getTableId());
                refreshOrder(false, false);
            });
        });

        binding.tvDengjiao.setOnClickListener(view -> {
            // This local list shadows the field. It holds only the added rows, read fresh from the
            // database.
            List<DinnerCartDB> dinnerCartDBList = LitePal
                    .where("isAdd=1 AND sv_table_id = ?", intentTable.getTableId())
                    .find(DinnerCartDB.class);
            // Every added row gets the same sv_is_rouse flag, and the label toggles between the
            // two states. The add-mode refresh after it keeps the label, because only the
            // ordered-mode branch of refreshOrder resets it to "等叫".
            if (binding.tvDengjiao.getText().toString().equals("等叫")) {
                for (DinnerCartDB cartDB : dinnerCartDBList) {
                    cartDB.setSv_is_rouse(1);
                    cartDB.save();
                }
                binding.tvDengjiao.setText("取消等叫");
            } else {
                for (DinnerCartDB cartDB : dinnerCartDBList) {
                    cartDB.setSv_is_rouse(0);
                    cartDB.save();
                }
                binding.tvDengjiao.setText("等叫");
            }
            refreshOrder(false, true);
        });

        // Switches to the added-rows view without changing any data.
        binding.tvJiacai.setOnClickListener(view -> {
            //加菜
            refreshOrder(false, true);
        });

        binding.tvJudan.setOnClickListener(view -> {
            final ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
            dialog.show("确定拒绝当前订单吗？", "拒单", true);
            dialog.setOkListener(view1 -> {
                showLoading("正在拒绝订单...");
                // Marks this as a rejection, so the code-85 reply shows the rejection dialog.
                isJiedan = false;
                presenter.OperateCateringMobileOrder(Login.getInstance().getValues().getAccess_token(),
                        intentTable.getSv_without_list_id(), "1");
            });
        });

        binding.txtBack.setOnClickListener(v -> {
            back();
        });
    }

    /**
     * Builds a settlement print with no member, the current time and an empty payment voucher,
     * using intentTable's order number. It is called only for code 90, with the customer_order
     * string as the print type.
     */
    private void cashSettlePrint(String printType) {
        PrintInfoBean printInfoBean = new PrintInfoBean();
        printInfoBean.setMemberBean(null);
        printInfoBean.setOrderNumber(intentTable.getSv_order_nober_id());
        printInfoBean.setPrintType(printType);
        printInfoBean.setOrderTime(DateUtil.getDateTime(new Date()));
        printInfoBean.setZhifupinzheng("");
        printInfoBean.setContext(getActivity());
        FoodPrint.DinnerFoodSettlePrint(printInfoBean, intentTable);
    }

    /**
     * Non-product rows (isAdd "-1") are handled by product id: -3 opens the people dialog and -1
     * only shows a toast. Every other row opens the spec dialog in add mode or the change dialog
     * otherwise.
     */
    @Override
    public void onItemClick(View view, int position) {
        adapter.setItemColor(position);
        DinnerCartDB cartDB = dinnerCartDBList.get(position);

        // isAdd is stored as a String, so it is compared with equals rather than as a number.
        if (cartDB.getIsAdd().equals("-1") && cartDB.getProduct_id() == -3) {
            DinnerPeopleTableDialog tableDialog = new DinnerPeopleTableDialog(getActivity());
            tableDialog.showDialog();
            tableDialog.setOnItemClickListener(inputNum -> {
                cartDB.setQuantity(inputNum);
                cartDB.save();
                Iterator<DinnerCartDB> iterator = LitePal
                        .where("isAdd=-1 AND sv_table_id = ?", intentTable.getTableId())
                        .find(DinnerCartDB.class).iterator();
                // The header shows the sum of the quantities of the non-product rows for the
                // table, less the fixed service fee rows. The order's diner count is set to the
                // value just entered.
                int peopleNum = 0;
                // For example, a -3 row at 4 and a -1 row at 1 give peopleNum 4.
                while (iterator.hasNext()) {
                    DinnerCartDB row = iterator.next();
                    if (row.getProduct_id() != -1)
                        peopleNum += row.getQuantity();
                }
                // The dine count takes the entered value directly, while the label shows the
                // database sum computed above.
                intentTable.setDinePeople(inputNum);
                String people = Global.getResourceString(R.string.people_num_) + peopleNum;
                binding.tvTablePeople.setText(people);
                refreshOrder(false, false);
            });
        } else if (cartDB.getIsAdd().equals("-1") && cartDB.getProduct_id() == -1) {
            ToastUtils.show("定额收取服务费无需修改人数！");
        } else {
            //修改规则，规格，做法
            if (mIsAdd) {
                TableDinnerChangeSpecDialog specDialog = new TableDinnerChangeSpecDialog(getActivity());
                specDialog.showSpec(cartDB);
                specDialog.setOkDialogListener(view1 -> refreshOrder(false, true));
            } else {
                TableDinnerChangeDialog dinnerChangeDialog = new TableDinnerChangeDialog(getActivity());
                dinnerChangeDialog.showSpec(cartDB);
                dinnerChangeDialog.setOkDialogListener(new TableChangeDialogListener() {
                    @Override
                    public void onOkClick(View view) {
                        refreshOrder(false, false);
                    }

                    @Override
                    public void onZengsongClick() {

                    }

                    @Override
                    public void onCuicaiClick(View view) {

                    }

                    @Override
                    public void onTuicaiClick(double price) {

                    }

                    @Override
                    public void onJiaoqiClick() {

                    }
                });
            }
        }
    }


    @Override
    public void onAddClick(View view, int position) {
        adapter.setItemColor(position);
        changeOrderData(position, 0, 1);//默认每次加一
    }

    @Override
    public void onLessClick(View view, int position) {
        adapter.setItemColor(position);
        changeOrderData(position, 1, 1);//默认每次减一
    }

    @Override
    public void onNumberClick(View view, int position) {
        adapter.setItemColor(position);
        final InputNumDialog inputNumDialog = new InputNumDialog(getActivity());
        inputNumDialog.showInputDialog();
        inputNumDialog.setOkClickListener(inputNum -> {
            // inputNum goes to changeOrderData as an int, so this check rejects 10000 and above
            // and accepts 9999.
            if (inputNum > 9999.99) {
                ToastUtils.show("不能大于9999.99");
            } else {
                // Mode 3 means "set the quantity", so 0 is accepted and hides the row on the next
                // refresh.
                changeOrderData(position, 3, inputNum);
            }
        });
        Global.showSoftInput(view);
    }


    /**
     * Dispatches on the request code. The dismissLoading at the end runs for every code, including
     * ones with no case.
     */
    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        switch (what) {
            case 17:
                // Sends the table refresh, then deletes every local row for the table (all isAdd
                // values) before going back.
                sendSocket();
                //如果清空桌台成功，本地删除数据并进行刷新
                LitePal.deleteAll(DinnerCartDB.class,
                        "sv_table_id=?", intentTable.getTableId());
                ToastUtils.show("清桌成功");
                dismissLoading();
                back();
                break;
            case 19:
                //获取堂食订单
                GuadanByTableId guadanByTableId = (GuadanByTableId) msg.obj;
                dealDinner(guadanByTableId);
                break;
            case 85:
                // In add mode the added rows are posted as a guadan with the current remark.
                // Otherwise the refresh is sent and isJiedan decides the next step.
                if (mIsAdd) {
                    intentTable.setRemark(remark);
                    //加菜
                    FoodGuadanBody foodGuadan = RequestFoodGuadan.DinnerGuadan(intentTable);
                    presenter.postFoodGuadan(foodGuadan, Login.getInstance().getValues().getAccess_token());
                } else {
                    sendSocket();
                    if (isJiedan) {
                        presenter.SignOrderListPrintStateById(Login.getInstance().getValues().getAccess_token(),
                                intentTable.getSv_without_list_id(), 0, 0);
                    } else {
                        // The table-clear request is sent only once the user confirms this dialog.
                        final ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
                        dialog.show("已经帮你拒绝订单！", "返回", false);
                        dialog.setOkListener(view -> {
                            ChangeTableStatus table = new ChangeTableStatus();
                            table.setChangeOrFightCateringTableId("0");
                            table.setModifiedBy("0");
                            table.setOpenTableNum("0");
                            table.setOperateType("1");
                            table.setSv_table_merge_parentid("0");
                            table.setOperateTableId(intentTable.getTableId());
                            table.setTotalTableNum("0");
                            presenter.OperateCateringTableByOperateType(table, Login.getInstance().getValues().getAccess_token());
                        });
                    }
                }
                break;
            case 90:
                //下单成功：打印并删除本地数据
                FoodCashVipBgPrint.PrintDinnerFoodSaoma(intentTable, "");
                cashSettlePrint(getResources().getString(R.string.customer_order));
                FoodLabelPrint.printLabel(intentTable);
                LitePal.deleteAll(DinnerCartDB.class,
                        "sv_table_id=?", intentTable.getTableId());

                final ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
                dialog.show("下单成功！", "确定", false);
                dialog.setOkListener(view -> back());
                break;
            case 600:
                // Sends the table refresh and then marks the order's print state, the same request
                // the accept path of code 85 makes.
                sendSocket();
                presenter.SignOrderListPrintStateById(Login.getInstance().getValues().getAccess_token(),
                        intentTable.getSv_without_list_id(), 0, 0);
                break;
        }
        dismissLoading();
    }

    /**
     * For any code, the loader is dismissed and the server message is shown. isJiedan, mIsAdd and
     * the local rows stay as they were.
     */
    @Override
    public void onHttpError(int what, String msg, String error) {
        super.onHttpError(what, msg, error);
        dismissLoading();
        ToastUtils.show(msg);
    }

    //处理堂食数据
    private void dealDinner(GuadanByTableId guadanByTableId) {
        // A reply missing values or prlist changes nothing except a toast. Otherwise the header
        // fields are copied into intentTable with handle style 2, which the later requests and
        // prints use.
        if (guadanByTableId.getValues() != null && guadanByTableId.getValues().getPrlist() != null) {
            List<GuadanByTableId.ValuesBean.PrlistBean> prlist = guadanByTableId.getValues().getPrlist();
            intentTable.setOpen_date(guadanByTableId.getValues().getWt_datetime());
            intentTable.setOrder_money(guadanByTableId.getValues().getSv_order_actual_money());
            intentTable.setTableName(guadanByTableId.getValues().getSv_catering_grade());
            intentTable.setTableId(guadanByTableId.getValues().getSv_table_id());
            intentTable.setDinePeople(guadanByTableId.getValues().getSv_person_num());
            intentTable.setSv_order_nober_id(guadanByTableId.getValues().getSv_order_nober_id());
            intentTable.setSv_without_list_id(guadanByTableId.getValues().getSv_without_list_id());
            intentTable.setHandleStyle(2);

            binding.tvDate.setText("开台时间：" + DateUtil.toDateDay(intentTable.getOpen_date()));
            binding.tvTableNum.setText("桌号：" + guadanByTableId.getValues().getSv_catering_grade());
            binding.tvTablePeople.setText("人数：" + guadanByTableId.getValues().getSv_person_num());
            remark = guadanByTableId.getValues().getSv_remark();

            // Both the list and every database row for tableID are dropped before the rebuild,
            // including added rows (isAdd=1) that were never sent.
            if (dinnerCartDBList != null && dinnerCartDBList.size() > 0) {
                dinnerCartDBList.clear();
            }

            //删除当前桌台的数据
            LitePal.deleteAll(DinnerCartDB.class,
                    "sv_table_id=?", tableID);
            if (prlist != null && prlist.size() > 0) {
                for (GuadanByTableId.ValuesBean.PrlistBean prlistBean : prlist) {
                    DinnerCartDB dinnerCartDB = new DinnerCartDB();
                    dinnerCartDB.setCategory_id(String.valueOf(prlistBean.getProductcategory_id()));
                    dinnerCartDB.setCategory_name(String.valueOf(prlistBean.getSv_pc_name()));
                    dinnerCartDB.setSubCategoryId(String.valueOf(prlistBean.getProductsubcategory_id()));
                    dinnerCartDB.setSv_table_id(guadanByTableId.getValues().getSv_table_id());

                    // A product id of 0 or less, such as -3 or -1, marks a non-product row.
                    // onItemClick and refreshOrder rely on that.
                    if (prlistBean.getProduct_id() > 0) {
                        dinnerCartDB.setIsAdd("0");//已下单商品
                    } else {
                        dinnerCartDB.setIsAdd("-1");//非商品项（商品ID不大于0）
                    }

                    dinnerCartDB.setProduct_id(prlistBean.getProduct_id());
                    dinnerCartDB.setSv_without_product_id(prlistBean.getSv_without_product_id());
                    dinnerCartDB.setSv_p_name(prlistBean.getProduct_name());
                    dinnerCartDB.setSv_p_barcode(prlistBean.getSv_p_barcode());
                    dinnerCartDB.setSv_p_images(prlistBean.getSv_p_images());

                    //是否称重计价
                    int sv_pricing_method = prlistBean.getSv_pricing_method();
                    dinnerCartDB.setSv_pricing_method(sv_pricing_method);
                    // When pricing method is 1 the weight becomes the quantity; any other method
                    // uses the item count.
                    if (sv_pricing_method == 1) {
                        dinnerCartDB.setQuantity(prlistBean.getSv_p_weight());
                    } else {
                        dinnerCartDB.setQuantity(prlistBean.getProduct_num());
                    }

                    dinnerCartDB.setSv_p_unit(prlistBean.getSv_p_unit());
                    dinnerCartDB.setSv_p_storage(prlistBean.getSv_p_storage());
                    dinnerCartDB.setSelect_member_price(
                            prlistBean.getSv_p_memberprice());
                    dinnerCartDB.setSv_p_member_unitprice(prlistBean.getSv_p_memberprice());
                    dinnerCartDB.setSv_p_minunitprice(prlistBean.getSv_p_minunitprice());//最低售价
                    dinnerCartDB.setSv_p_mindiscount(prlistBean.getSv_p_mindiscount());//最低折扣
                    dinnerCartDB.setSv_printer_ip(prlistBean.getSv_printer_ip());
                    dinnerCartDB.setRemark(prlistBean.getSv_remark());

                    dinnerCartDB.setCombination_new(prlistBean.getCombination_new());
                    dinnerCartDB.setSv_return_status(prlistBean.getSv_return_status());
                    dinnerCartDB.setSv_product_is_give(prlistBean.isSv_product_is_give());
                    dinnerCartDB.setSv_is_cross_food(prlistBean.isSv_is_cross_food());
                    dinnerCartDB.setSv_is_rouse(prlistBean.getSv_is_rouse());
                    dinnerCartDB.setSv_is_select(prlistBean.isSv_is_select());
                    dinnerCartDB.setSv_select_remaining(prlistBean.getSv_select_remaining());
                    dinnerCartDB.setSv_product_integral(prlistBean.getSv_product_integral());
                    List<Taste> tastes = new ArrayList<>();

                    // fastjson returns null for null or empty text. In that case, or for an empty
                    // array, tasteList is left unset.
                    List<ProductTasteJson> productTasteJsons = JSONArray
                            .parseArray(prlistBean.getProductTasteJson(),
                                    ProductTasteJson.class);

                    if (productTasteJsons != null && productTasteJsons.size() > 0) {
                        for (ProductTasteJson json : productTasteJsons) {
                            Taste taste = new Taste();
                            taste.setIsChecked(true);
                            taste.setName(json.getSv_taste_name());
                            taste.setPrice(json.getSv_taste_price());
                            taste.setSv_newspec_algorithm(0);
                            taste.setSv_taste_id(json.getSv_taste_id());
                            tastes.add(taste);
                        }
                        dinnerCartDB.setTasteList(tastes);
                    }

                    List<CateringChargingJson> chargingJsons = JSONArray
                            .parseArray(prlistBean.getCateringChargingJson(),
                                    CateringChargingJson.class);

                    if (chargingJsons != null && chargingJsons.size() > 0) {
                        List<Charging> chargingList = new ArrayList<>();
                        List<Spec> specList = new ArrayList<>();
                        boolean hasSpec = false;
                        // Charging type 0 becomes a Charging. Any other type becomes a Spec and
                        // sets the row's new-spec algorithm to 1.
                        for (CateringChargingJson chargingJson : chargingJsons) {
                            if (chargingJson.getSv_charging_type() == 0) {
                                Charging charging = new Charging();
                                charging.setSv_taste_id(chargingJson.getSv_taste_id());
                                charging.setPrice(chargingJson.getSv_taste_price());
                                charging.setName(chargingJson.getSv_charging_name());
                                charging.setSv_newspec_algorithm(chargingJson.getSv_charging_type());
                                charging.setChecked(true);
                                chargingList.add(charging);
                            } else {
                                Spec spec = new Spec();
                                spec.setSv_taste_id(chargingJson.getSv_taste_id());
                                spec.setPrice(chargingJson.getSv_taste_price());
                                spec.setName(chargingJson.getSv_charging_name());
                                spec.setSv_newspec_algorithm(chargingJson.getSv_charging_type());
                                spec.setChecked(true);
                                specList.add(spec);
                                hasSpec = true;

                            }
                        }
                        if (hasSpec) {
                            dinnerCartDB.setSv_newspec_algorithm(1);
                        } else {
                            dinnerCartDB.setSv_newspec_algorithm(0);
                        }
                        dinnerCartDB.setChargingList(chargingList);
                        dinnerCartDB.setSpecList(specList);
                        // The taste unit price is 0 in both branches, and the sell price equals
                        // product_unitprice. For example, unitprice 12.5 gives sell price and
                        // change money 12.5, while sv_p_unitprice takes product_price, which
                        // changeOrderData restores when the quantity reaches 0.
                        dinnerCartDB.setSv_p_taste_unitprice(
                                CalculateUtil.add(0.00, 0.00));
                        dinnerCartDB.setSv_p_unitprice(prlistBean.getProduct_price());
                        dinnerCartDB.setChange_money(
                                CalculateUtil.sub(prlistBean.getProduct_unitprice(),
                                        CalculateUtil.add(0.00, 0.00)));
                        dinnerCartDB.setSv_p_sellprice(
                                CalculateUtil.sub(prlistBean.getProduct_unitprice(),
                                        CalculateUtil.add(0.00, 0.00)));
                    } else {
                        dinnerCartDB.setSv_p_taste_unitprice(0.0);
                        dinnerCartDB.setSv_p_unitprice(prlistBean.getProduct_price());
                        dinnerCartDB.setChange_money(
                                CalculateUtil.sub(prlistBean.getProduct_unitprice(), 0.0));
                        dinnerCartDB.setSv_p_sellprice(
                                CalculateUtil.sub(prlistBean.getProduct_unitprice(), 0.0));
                    }
                    // Rows are saved one at a time, so an exception partway through leaves only
                    // the earlier items stored.
                    dinnerCartDB.save();
                }
            }

            // Shows the rebuilt rows in the ordered view. The right-hand fragment is added into
            // dinner_right with intentTable, and is skipped when there is no fragment manager.
            refreshOrder(false, false);
            //拿当前桌台的信息加载右侧的明细，里面的信息包含了就餐和商品信息
            if (getFragmentManager() != null) {
                DinnerChangeRightFragment rightFragment = new DinnerChangeRightFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("table", intentTable);
                rightFragment.setArguments(bundle);

                FragmentTransaction ft = getFragmentManager().beginTransaction();
                ft.add(R.id.dinner_right, rightFragment, rightFragment.getClass().getSimpleName());
                ft.commit();
            } else {
                Log.i(TAG, "onItemClick: getFragmentManager--null");
            }

        } else {
            ToastUtils.show("获取桌台信息失败");
        }
    }

    /**
     * Stores the mode and pushes it to the adapter, then reloads rows with quantity above 0 for
     * tableID. Sorting by isAdd ascending puts "-1" rows before "0". Rows at 0 or below stay in
     * the database but are not shown.
     */
    public void refreshOrder(boolean scrollBottom, boolean mIsAdd) {
        this.mIsAdd = mIsAdd;
        adapter.setItemStatus(mIsAdd);

        if (dinnerCartDBList != null && dinnerCartDBList.size() > 0) {
            dinnerCartDBList.clear();
        }

        List<DinnerCartDB> dinnerCartDBs;
        if (mIsAdd) {
            // Add mode shows only unsent rows. The clear button is enabled only when at least one
            // such row exists.
            dinnerCartDBs = LitePal
                    .where("quantity>0 AND sv_table_id=?  AND isAdd=1 ", tableID)
                    .order("isAdd asc")
                    .find(DinnerCartDB.class);
            binding.llClearCai.setVisibility(View.GONE);
            binding.llClearOrder.setVisibility(View.VISIBLE);
            if (dinnerCartDBs.size() > 0) {
                binding.tvQingkong.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                binding.tvQingkong.setEnabled(true);
            } else {
                binding.tvQingkong.setTextColor(mContext.getResources().getColor(R.color.textColorGray));
                binding.tvQingkong.setEnabled(false);
            }
        } else {
            dinnerCartDBs = LitePal
                    .where("quantity>0 AND sv_table_id=?  AND isAdd IN (0,-1) ", tableID)
                    .order("isAdd asc")
                    .find(DinnerCartDB.class);
            // The ordered view always resets the wait label, so its toggle state is not kept
            // across mode changes.
            binding.tvDengjiao.setText("等叫");
            binding.llClearCai.setVisibility(View.VISIBLE);
            binding.llClearOrder.setVisibility(View.GONE);
        }

        if (dinnerCartDBs != null)
            dinnerCartDBList.addAll(dinnerCartDBs);
        adapter.notifyDataSetChanged();

        if (scrollBottom) {
            // With an empty list both calls receive -1.
            adapter.setItemColor(adapter.getItemCount() - 1);
            binding.recyclerViewOrder.scrollToPosition(adapter.getItemCount() - 1);
        }

        if (dinnerCartDBList.size() > 0) {
            binding.tvSelectedCost.setBackground(mContext.getResources().getDrawable(R.drawable.btn_order_ok_blue));
            binding.tvSelectedCost.setTextColor(mContext.getResources().getColor(R.color.white));
            binding.tvSelectedCost.setEnabled(true);

            binding.tvCountOrder.setVisibility(View.VISIBLE);
            // The total is the sum of (sellprice + taste unit price) × quantity. For example, rows
            // 10+2 at 3 and 8+0 at 1 give 36 + 8 = 44, which shows as "下单￥ " plus 44 formatted by
            // getDoubleMoney. A total of 0 or less changes the label to "清桌".
            double totalMoney = 0;
            for (DinnerCartDB orderPlus : dinnerCartDBList) {
                totalMoney = CalculateUtil.add(totalMoney,
                        CalculateUtil.multiply(
                                CalculateUtil.add(orderPlus.getSv_p_sellprice(), orderPlus.getSv_p_taste_unitprice())
                                , orderPlus.getQuantity()));
            }
            if (totalMoney > 0) {
                binding.tvSelectedCost.setText("下单￥ " + Global.getDoubleMoney(totalMoney));//小计
            } else {
                binding.tvSelectedCost.setText("清桌");
            }
            // The count is the number of rows, not the sum of their quantities.
            String foodCount = String.format(getResources().getString(R.string.count), dinnerCartDBList.size());//件
            binding.tvCountOrder.setText(foodCount);
            binding.tvSearchResult.setVisibility(View.GONE);
        } else {
            // With no rows the button is disabled. Its label only tells the modes apart: "下单" in
            // add mode, "未选购商品" otherwise.
            binding.tvSelectedCost.setBackgroundColor(mContext.getResources().getColor(R.color.go_pay_bg));
            binding.tvSelectedCost.setTextColor(mContext.getResources().getColor(R.color.car_bg));
            binding.tvSelectedCost.setEnabled(false);

            if (mIsAdd) {
                binding.tvSelectedCost.setText("下单");
            } else {
                binding.tvSelectedCost.setText("未选购商品");//未选购商品
            }
            binding.tvCountOrder.setVisibility(View.GONE);

            binding.tvSearchResult.setVisibility(View.VISIBLE);
        }
    }

    /**
     * plusOrLess 0 adds, 1 subtracts, and any other value sets the quantity. The sell price goes
     * back to sv_p_unitprice when a row drops from 1 by subtraction or is set to 0. For example,
     * quantity 1 plus minus gives 0 and the unit price, and the row disappears from the list but
     * stays in the database.
     */
    private void changeOrderData(int position, int plusOrLess, int plusCount) {
        // get throws for an index outside the list; the null check only covers a null element.
        DinnerCartDB cartDB = dinnerCartDBList.get(position);
        if (cartDB != null) {
            //0：加，1：减，其他：直接设置数量
            if (plusOrLess == 0) {
                cartDB.setQuantity(cartDB.getQuantity() + plusCount);
            } else if (plusOrLess == 1) {
                if (cartDB.getQuantity() == 1) {
                    cartDB.setSv_p_sellprice(cartDB.getSv_p_unitprice());//减一件还原价格
                }
                cartDB.setQuantity(cartDB.getQuantity() - plusCount);
            } else {
                if (plusCount == 0) {
                    cartDB.setSv_p_sellprice(cartDB.getSv_p_unitprice());//输入0件还原价格
                }
                cartDB.setQuantity(plusCount);
            }

            cartDB.setTasteList(cartDB.getTasteList());
            cartDB.setSpecList(cartDB.getSpecList());
            cartDB.setChargingList(cartDB.getChargingList());
            cartDB.save();
            // Always refreshes in add mode, whichever view the changed row came from.
            refreshOrder(false, true);
        } else {
            Log.i(TAG, "changeOrderData: ");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration and socket setup in onCreate.
        EventBus.getDefault().unregister(this);
        if (socketRefreshTable != null) {
            socketRefreshTable.StopSocket();
        }
    }

    /**
     * Sends the refresh with the logged-in user id, first rebuilding the socket in the same order
     * as onCreate if it is null.
     */
    private void sendSocket() {
        if (socketRefreshTable != null) {
            socketRefreshTable.sendRefreshDeskServer(Login.getInstance().getUserInfo().getUser_id());
        } else {
            socketRefreshTable = new SocketRefreshTable(new Handler());
            socketRefreshTable.initEmitter(Login.getInstance().getUserInfo().getUser_id());
            socketRefreshTable.initSocket();
            socketRefreshTable.sendRefreshDeskServer(Login.getInstance().getUserInfo().getUser_id());
        }
    }

}
