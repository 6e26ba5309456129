/*
 * Shows one open dining table's order and switches between a review mode (served rows plus fee
 * rows, with settle, return, rush, hold, merge and move actions) and an add mode (only rows still
 * to be sent, with order, hold and clear actions). The server record for the table is fetched
 * through PayPresenter, copied into LitePal DinnerCartDB rows in dealDinner, and refreshOrder then
 * reloads the on-screen list from those rows. That list drives the adapter, the totals button and
 * the secondary display. Each action sends a request; onHttpSuccess branches on the response code
 * to print slips, clear local rows and fetch again. The static tableID and the isAdd column (-1
 * fee, 0 served, 1 pending) are what link all of these queries.
 */
package com.torvito.total.xiaodezi_land.fragment.DinnerFood;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.FoodGuadanBody;
import com.torvito.total.constant.Refresh;
import com.torvito.total.constant.RefreshFoodDetail;
import com.torvito.total.constant.RefreshTableDinnerCar;
import com.torvito.total.constant.RequestFoodGuadan;
import com.torvito.total.databinding.FragmentDinnerChangeLeftBinding;
import com.torvito.total.model.database.Charging;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.FoodCartDB;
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
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.SecondaryScreenDisplay;
import com.torvito.total.utils.SocketRefresh.SocketRefreshTable;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.utils.secondscreen.SecondSMManager;
import com.torvito.total.view.widget.DinnerPeopleTableDialog;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.view.widget.TableChangeDeskDialog;
import com.torvito.total.view.widget.TableDinnerChangeDialog;
import com.torvito.total.view.widget.TableDinnerChangeSpecDialog;
import com.torvito.total.view.widget.TableMergeDeskDialog;
import com.torvito.total.xiaodezi_land.adapter.DinnerChangeAdapter;
import com.torvito.total.xiaodezi_land.fragment.BaseLandFragment;
import com.torvito.total.xiaodezi_land.print.FoodCashVipBgPrint;
import com.torvito.total.xiaodezi_land.print.FoodLabelPrint;
import com.torvito.total.xiaodezi_land.print.FoodPrint;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

/**
 * describe:餐饮的订单详情界面
 */
public class DinnerChangeFoodFragment extends BaseLandFragment implements
        TableOrderItemClickListener {

    /**
     * Data-binding handle for the left-hand layout; it is created once, together with rootView, in
     * onCreateView.
     */
    private FragmentDinnerChangeLeftBinding binding;
    /**
     * Presenter that sends every network request; its results return through onHttpSuccess and
     * onHttpError, keyed by an int code.
     */
    private PayPresenter presenter;
    private DinnerChangeAdapter adapter;
    /**
     * Backing list shared with the adapter. refreshOrder and dealDinner clear it and refill it in
     * place, so the adapter keeps the same reference and only needs notifyDataSetChanged.
     */
    private List<DinnerCartDB> dinnerCartDBList = new ArrayList<>();
    /**
     * Whole-order remark. dealDinner loads it from the server, the remark dialog edits it, and
     * both the settle click and cashSettlePrint read it and then reset it to "".
     */
    private String remark = "";
    /**
     * Table state that this fragment fills from the server. The same object is handed to the
     * right-hand fragment, the settle fragments, the move-table dialog and every print call.
     */
    private IntentTable intentTable = new IntentTable();
    /**
     * Static, so the value belongs to the class rather than to one fragment and can be read
     * without an instance; if the arguments are missing it keeps whatever an earlier instance
     * stored.
     */
    public static String tableID;
    /**
     * True while the add mode is shown. refreshOrder sets it from its isOrder argument, and the
     * settle click and item clicks branch on it.
     */
    private boolean mIsAdd = false;

    /**
     * Request body from the last order post, kept so the response branch (code 600) can print
     * labels from the same data that was sent.
     */
    private FoodGuadanBody foodGuadanBody;
    /**
     * Rows switched from hold to called by the tvJiaoqi button, kept until response code 77 prints
     * the call slip for them.
     */
    private List<DinnerCartDB> jiaoQiDinnerCartDBS;
    /**
     * Static copy of the order list id from the latest server record, written in dealDinner.
     */
    public static String sv_without_list_id;

    private SocketRefreshTable socketRefreshTable;
    /**
     * Table name from the previous server record. dealDinner uses it as the old name, so after a
     * move from table A to B the record gives old name A and new name B.
     */
    private String tempTableName;

    /**
     * Whether Enter from the search box counts as a scanned code; it is refreshed from
     * UIUtils.getFocus every time focus is set or cleared.
     */
    private boolean IsScan = true;


    /**
     * Each time the fragment resumes, the search box takes focus and the scan flag is reset.
     */
    @Override
    public void onResume() {
        super.onResume();
        IsScan = UIUtils.getFocus(true, binding.editSearch);
        // Text class with the email-address variation; this sets the keyboard kind for the search
        // box only.
        binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    //0 代表加菜，1 代表催菜，2 代表退菜，3 代表叫起，4 代表并台，5 代表换台
    private int handleType = -1;

    /**
     * Registers for EventBus, reads the table id, and opens a socket bound to the logged-in user.
     * onDestroy undoes the registration and stops the socket.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The guard prevents a second register call if onCreate runs again on an instance that is
        // still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The "table" argument is a String id here, while the right-hand fragment receives the
        // whole IntentTable under the same key.
        Bundle bundle = getArguments();
        if (bundle != null) {
            tableID = bundle.getString("table");
            intentTable.setTableId(tableID);
        } else {
            ToastUtils.show("获取桌台信息失败...");
        }
        // The socket is created here so that sendSocket normally reuses it; sendSocket only builds
        // its own when this field is null.
        socketRefreshTable = new SocketRefreshTable(new Handler());
        socketRefreshTable.initEmitter(Login.getInstance().getUserInfo().getUser_id());
        socketRefreshTable.initSocket();
    }


    /**
     * External refresh signals. Status 225 drops the served and fee rows but keeps pending
     * additions (isAdd 1), then shows the add mode scrolled to the end. Status 228 fetches the
     * table again from the server.
     */
    @Subscribe
    public void onEvent(RefreshTableDinnerCar car) {
        if (car.status == 225) {
            // isAdd 0 and -1 are the rows that came from the server in dealDinner, so this keeps
            // only the local additions that have not been sent yet.
            LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=? AND isAdd IN (0,-1) ", tableID);
            Log.e("是否是加菜1", "是否是加菜1");
            refreshOrder(true, true);
        } else if (car.status == 228) {
            showLoading("正在刷新就餐信息...");
            presenter.GetGuandanmModelByTableId(Login.getInstance().getValues().getAccess_token(), tableID, "0", "0");
        }
    }

    /**
     * Builds the view once. Later calls return the cached rootView without fetching again or
     * rebinding listeners.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dinner_change_left, container, false);
                rootView = binding.getRoot();
                if (presenter == null) {
                    presenter = new PayPresenter(this);
                }

                // The server fetch starts before the list is set up; its answer comes through
                // onHttpSuccess code 19 into dealDinner.
                showLoading("正在获取就餐信息...");
                presenter.GetGuandanmModelByTableId(Login.getInstance().getValues().getAccess_token(), tableID, "0", "0");

                initViews();
                Log.e("是否是加菜2", "是否是加菜2");
                // Shows the rows already stored for this table in review mode while the server
                // answer is pending.
                refreshOrder(true, false);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    /**
     * Sets up the order list, the search box and every action button, then places
     * DinnerChangeRightFragment in the right-hand pane with the shared intentTable.
     */
    private void initViews() {
        WrapContentLinearLayoutManager linearLayoutManager3 = new WrapContentLinearLayoutManager(getActivity());
        binding.recyclerViewOrder.setLayoutManager(linearLayoutManager3);
        adapter = new DinnerChangeAdapter(dinnerCartDBList, mIsAdd);
        binding.recyclerViewOrder.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        DefaultItemAnimator defaultItemAnimator = new DefaultItemAnimator();
        defaultItemAnimator.setRemoveDuration(300);
        binding.recyclerViewOrder.setItemAnimator(defaultItemAnimator);
        //点击结算
        binding.tvSelectedCost.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                // refreshOrder writes "清桌" when nothing is left to charge, so the text itself is
                // the switch for this branch.
                if (binding.tvSelectedCost.getText().toString().contains("清桌")) {
                    ShowMessageDialog messageDialog = new ShowMessageDialog(getActivity());
                    messageDialog.show("清空当前桌台？", "清空", true);
                    messageDialog.setOkListener(v1 -> {
                        // Operate type "1" with every other id and count set to "0" is the request
                        // for clearing this table; success arrives as response code 17.
                        ChangeTableStatus status = new ChangeTableStatus();
                        status.setChangeOrFightCateringTableId("0");
                        status.setModifiedBy("0");
                        status.setOpenTableNum("0");
                        status.setOperateType("1");
                        status.setSv_table_merge_parentid("0");
                        status.setOperateTableId(tableID);
                        status.setTotalTableNum("0");

                        presenter.OperateCateringTableByOperateType(status, Login.getInstance().getValues().getAccess_token());
                    });
                } else {
                    // The remark is passed to the table object and reset before either branch, so
                    // a later print does not repeat it.
                    intentTable.setRemark(remark);
                    remark = "";
                    if (mIsAdd)//加菜界面
                    {
                        showLoading("正在下单...");
                        // The body is built from intentTable and kept in the field, so the
                        // code-600 response can print labels from it.
                        foodGuadanBody = RequestFoodGuadan.DinnerGuadan(intentTable);
                        presenter.postFoodGuadan(foodGuadanBody, Login.getInstance().getValues().getAccess_token());

                    } else//结算
                    {
                        // Settling requires the "Cashlebtn" front-end permission; without it only
                        // a toast is shown.
                        if (AuthorityUtils.getInstance().isFrontAuthority("Cashlebtn")) {
                            goSettle();
                        } else {
                            ToastUtils.show(Global.getResourceString(R.string.settle_permission));
                        }
                    }
                }

            } else {
                Log.i(TAG, "commitOrder: ");
            }
        });

        // Shows the search button only while the box has text.
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {

                    binding.tvSearch.setVisibility(View.GONE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                }
            }
        });
        // Enter from a hardware key arrives as IME_NULL. When IsScan is true, that Enter posts the
        // text as a product search (event 232), and the box is cleared 500 ms later. The keyboard
        // search action posts and clears at once. Any other action refocuses the box.
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            if ((actionId == EditorInfo.IME_NULL) && IsScan) {

                String product_name = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(product_name)) {
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    EventBus.getDefault().post(new RefreshFoodDetail(232, product_name));
                    //延时清空输入框
                    new Handler().postDelayed(() -> binding.editSearch.setText(""), 500);
                    IsScan = UIUtils.getFocus(false, binding.editSearch);
                } else {
                    IsScan = UIUtils.getFocus(true, binding.editSearch);
                }
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String product_name = binding.editSearch.getText().toString();
                if (TextUtils.isEmpty(product_name)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    // Returning false leaves the action to the platform's default handling, so the
                    // box keeps its state.
                    return false;
                } else {
                    EventBus.getDefault().post(new RefreshFoodDetail(232, product_name));
                    binding.editSearch.setText("");
                    IsScan = UIUtils.getFocus(false, binding.editSearch);

                }
            } else {
                IsScan = UIUtils.getFocus(true, binding.editSearch);
                binding.editSearch.setFocusable(true);
                binding.editSearch.setFocusableInTouchMode(true);
                binding.editSearch.requestFocus();
            }
            return true;
        });
        // Posts the current text as event 232 even when it is empty, because this path has no
        // empty check.
        binding.tvSearch.setOnClickListener(v -> {
            String product_name = binding.editSearch.getText().toString();
            EventBus.getDefault().post(new RefreshFoodDetail(232, product_name));
            Global.hideSoftInputFromWindow(v);
        });
        //添加备注
        binding.tvRemark.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                // The input is prefilled with the current remark, so confirming without changes
                // keeps it; a null input becomes "".
                new MaterialDialog.Builder(mContext)
                        .content("请输入备注内容")
                        .titleGravity(GravityEnum.CENTER)
                        .title("整单备注")
                        .positiveText("确定")
                        .negativeColor(getResources().getColor(R.color.textColorGray))
                        .negativeText("取消")
                        .input("", remark, (dialog, input) -> {
                            remark = input != null ? input.toString() : "";
                        }).show();
            } else {
                Log.i(TAG, "commitOrder: ");
            }

        });

        //加菜
        binding.tvJiacai.setOnClickListener(v -> {
            handleType = 0;
            // The current name is saved as the old name before any move, so prints made later can
            // show both.
            intentTable.setOldTableName(intentTable.getTableName());
            //清除已选菜品最新购物篮信息
            LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?", tableID);
            Log.e("是否是加菜3", "是否是加菜3");
            refreshOrder(false, true);
        });
        //催菜
        binding.tvCuicai.setOnClickListener(v -> {
            handleType = 1;
            //打印催菜单
            FoodCashVipBgPrint.PrintDinnerFoodCuicai(intentTable, "");

        });
        //退菜
        binding.tvTuicai.setOnClickListener(v -> {

            // Only unreturned product rows count; fee rows have product_id at or below 0 and are
            // excluded, so a table holding only a service fee shows "无菜可退".
            List<DinnerCartDB> list1 = LitePal.where("quantity > 0 AND sv_table_id = ? AND sv_return_status = 0 AND product_id > 0", tableID)
                    .find(DinnerCartDB.class);
            if (list1 != null && list1.size() > 0) {
                // When the return password setting is on, the input is MD5-hashed, upper-cased and
                // compared with the stored hash. Without the setting, a confirm dialog is enough.
                if (Constant.Return_Vegetables_Pwd) {
                    new MaterialDialog.Builder(mContext)
                            .content("请输退菜密码")
                            .titleGravity(GravityEnum.CENTER)
                            .title("退菜密码")
                            .positiveText("确定")
                            .negativeColor(getResources().getColor(R.color.textColorGray))
                            .negativeText("取消")
                            .inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                            .input("退菜密码", "", (dialog, input) -> {

                                if (Global.GetMD5(input.toString()).toUpperCase().equals(MySharedPreferences.getData("Return_Vegetables_Pwd", ""))) {
                                    //正在退菜
                                    showLoading("正在退菜...");

                                    handleType = 2;
                                    // Returns the whole order by its list id; the matching success
                                    // branch marks rows as returned, prints, and fetches again.
                                    presenter.CancelWithOrderWithTableWithCatering(Login.getInstance()
                                            .getValues().getAccess_token(), intentTable.getSv_without_list_id());
                                } else {
                                    ToastUtils.show("退菜密码错误!");
                                }
                            }).show();
                } else {
                    ShowMessageDialog requestUpdateDialog = new ShowMessageDialog(getActivity());
                    requestUpdateDialog.show("确定退掉全部菜品吗？", "确定", true);
                    requestUpdateDialog.setOkListener(v12 -> {
                        //正在退菜
                        showLoading("正在退菜...");

                        presenter.CancelWithOrderWithTableWithCatering(Login.getInstance()
                                .getValues().getAccess_token(), intentTable.getSv_without_list_id());
                    });
                }

            } else {
                ToastUtils.show("无菜可退!");
            }
        });
        //叫起
        binding.tvJiaoqi.setOnClickListener(v -> {
            handleType = 3;

            // Rows on hold (sv_is_rouse 1) are switched to called (2) locally, and their ids are
            // collected for one server update.
            jiaoQiDinnerCartDBS = LitePal.where("sv_is_rouse=1 AND sv_table_id = ?", tableID)
                    .find(DinnerCartDB.class);
            if (jiaoQiDinnerCartDBS.size() > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                for (DinnerCartDB dinnerCartDB : jiaoQiDinnerCartDBS) {
                    dinnerCartDB.setSv_is_rouse(2);
                    dinnerCartDB.setTasteList(dinnerCartDB.getTasteList());
                    dinnerCartDB.setChargingList(dinnerCartDB.getChargingList());
                    dinnerCartDB.setSpecList(dinnerCartDB.getSpecList());
                    dinnerCartDB.save();
                    // Builds a comma list with a trailing comma; for ids 12 and 15 it becomes
                    // "12,15,", and the substring below trims it to "12,15" for the IN clause.
                    stringBuilder.append(dinnerCartDB.getSv_without_product_id()).append(",");
                }
                String ids = stringBuilder.toString();
                presenter.UpdateTableRowByRowName(Login.getInstance().getValues().getAccess_token(),
                        "without_product", "sv_is_rouse=2",
                        "sv_without_product_id IN (" + ids.substring(0, ids.length() - 1) + ")");
            } else {
                ToastUtils.show("没有需要叫起的菜！");
            }
        });
        //并台
        binding.tvBingtai.setOnClickListener(v -> {
            // Records the action so that the next code-19 response prints a merge slip.
            handleType = 4;
            TableMergeDeskDialog deskDialog = new TableMergeDeskDialog();
            deskDialog.show(getChildFragmentManager(), "dialog");
        });
        //换台
        binding.tvHuantai.setOnClickListener(v -> {
            // Records the action so that the next code-19 response prints a move slip; the dialog
            // receives intentTable to know the source table.
            handleType = 5;
            TableChangeDeskDialog deskDialog = new TableChangeDeskDialog();
            deskDialog.setIntentTable(intentTable);
            deskDialog.show(getChildFragmentManager(), "dialog");
        });
        //清空订单
        binding.tvClear.setOnClickListener(v -> {
            clearShopCart();
        });
        // Toggles hold on all pending rows. The button text picks the direction: "等叫" sets 1 and
        // "取消等叫" sets 0. refreshOrder then recomputes the text from the stored rows.
        binding.tvDengjiao.setOnClickListener(v -> {
            List<DinnerCartDB> addList1 = LitePal.where("isAdd=1 AND sv_table_id = ?", tableID).find(DinnerCartDB.class);
            if (binding.tvDengjiao.getText().toString().equals("等叫")) {

                // The lists are written back before save(), the same pattern used by the other
                // batch updates in this fragment.
                for (DinnerCartDB dinnerCartDB : addList1) {
                    dinnerCartDB.setSv_is_rouse(1);
                    dinnerCartDB.setTasteList(dinnerCartDB.getTasteList());
                    dinnerCartDB.setChargingList(dinnerCartDB.getChargingList());
                    dinnerCartDB.setSpecList(dinnerCartDB.getSpecList());
                    dinnerCartDB.save();
                }
                binding.tvDengjiao.setText("取消等叫");
            } else {
                for (DinnerCartDB dinnerCartDB : addList1) {
                    dinnerCartDB.setSv_is_rouse(0);
                    dinnerCartDB.setTasteList(dinnerCartDB.getTasteList());
                    dinnerCartDB.setChargingList(dinnerCartDB.getChargingList());
                    dinnerCartDB.setSpecList(dinnerCartDB.getSpecList());
                    dinnerCartDB.save();
                }
                binding.tvDengjiao.setText("等叫");
            }
            Log.e("是否是加菜4", "是否是加菜4");
            refreshOrder(false, true);
        });

        binding.txtBack.setOnClickListener(v -> back());
        // getFragmentManager can be null when the fragment is detached, so the right-hand pane is
        // only placed when a manager exists.
        if (getFragmentManager() != null) {
            //跳转到加菜界面的右边
            DinnerChangeRightFragment fragment = new DinnerChangeRightFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("table", intentTable);
            fragment.setArguments(bundle);
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.replace(R.id.dinner_right, fragment, fragment.getClass().getSimpleName());
            transaction.commit();

        } else {
            Log.i(TAG, "onItemClick: getFragmentManager--null");
        }

    }

    /**
     * Opens settlement over xdz_content with the same intentTable; Global.isConvergePay() picks
     * which settle fragment is used.
     */
    private void goSettle() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("table", intentTable);

        if (Global.isConvergePay()) {
            DinnerConvergeSettleFragment mFragment = new DinnerConvergeSettleFragment();
            mFragment.setArguments(bundle);
            addFragment(mFragment, R.id.xdz_content);
        } else {
            DinnerSettleFragment mFragment = new DinnerSettleFragment();
            mFragment.setArguments(bundle);
            addFragment(mFragment, R.id.xdz_content);
        }

    }


    /**
     * 打印
     */
    private void cashSettlePrint(String masterType) {
        if (MySharedPreferences.getData("GUESTS_ORDER_PRINT", true)) {
            PrintInfoBean printInfoBean = new PrintInfoBean();
            printInfoBean.setMemberBean(null);
            printInfoBean.setOrderNumber(intentTable.getSv_order_nober_id());
            printInfoBean.setPrintType(masterType);
            printInfoBean.setOrderTime(DateUtil.getDateTime(new Date()));
            printInfoBean.setZhifupinzheng("");
            printInfoBean.setContext(getActivity());
            printInfoBean.setRemark(remark);
            remark = "";

            FoodPrint.DinnerFoodSettlePrint(printInfoBean, intentTable);
        }
    }


    /**
     * Item taps: the service fee row (isAdd -1, product_id -3) edits the number of diners, the
     * fixed fee row (product_id -1) is refused, returned rows are refused, and other rows open an
     * edit dialog that depends on the mode.
     */
    @Override
    public void onItemClick(View view, int position) {
        adapter.setItemColor(position);
        DinnerCartDB dinnerCartDB = dinnerCartDBList.get(position);
        if (dinnerCartDB.getIsAdd().equals("-1") && dinnerCartDB.getProduct_id() == -3) {//服务费
            DinnerPeopleTableDialog dialog = new DinnerPeopleTableDialog(getActivity());
            dialog.showDialog();
            dialog.setOnItemClickListener(num -> {
                // The fee row's quantity is the number of diners, so choosing 4 sets both the row
                // quantity and the diner count to 4.
                dinnerCartDB.setQuantity(num);
                dinnerCartDB.save();
                intentTable.setDinePeople(num);
                String people = Global.getResourceString(R.string.people_num_) + num;
                binding.tvTablePeople.setText(people);
                Log.e("是否是加菜5", "是否是加菜5");
                refreshOrder(false, false);
            });
        } else if (dinnerCartDB.getIsAdd().equals("-1") && dinnerCartDB.getProduct_id() == -1) {
            ToastUtils.show("定额收取服务费无需修改人数！");
        } else {
            // Return status 1 and 2 both count as returned here; dealDinner zeroes prices only for
            // status 2.
            if (dinnerCartDB.getSv_return_status() == 2 || dinnerCartDB.getSv_return_status() == 1) {
                ToastUtils.show("此菜已退,无法修改！");
            } else {
                if (mIsAdd)//加菜界面
                {
                    // In add mode the spec dialog edits the pending row, and confirming reloads
                    // the add view.
                    TableDinnerChangeSpecDialog dialog = new TableDinnerChangeSpecDialog(getActivity());
                    dialog.showSpec(dinnerCartDB);
                    dialog.setOkDialogListener(v -> {
                        Log.e("是否是加菜6", "是否是加菜6");
                        refreshOrder(false, true);
                    });
                } else {
                    // In review mode the dialog's callbacks print single-dish slips for rush,
                    // return or call. Return and gift also fetch the table again, because server
                    // state changed.
                    TableDinnerChangeDialog dialog = new TableDinnerChangeDialog(getActivity());
                    dialog.showSpec(dinnerCartDB);
                    dialog.setOkDialogListener(new TableChangeDialogListener() {
                        @Override
                        public void onOkClick(View view) {
                            Log.e("是否是加菜7", "是否是加菜7");
                            refreshOrder(false, false);
                        }

                        @Override
                        public void onCuicaiClick(View view) {
                            FoodCashVipBgPrint.PrintDinnerFoodSignCuicai(intentTable,
                                    dinnerCartDB, "");
                            ShowMessageDialog dialog1 = new ShowMessageDialog(getActivity());
                            dialog1.showNoCallBack("催单成功！", "确定", false);
                        }

                        @Override
                        public void onTuicaiClick(double tuicaimoney) {
                            FoodCashVipBgPrint.PrintDinnerFoodSignTuicai(intentTable,
                                    dinnerCartDB, "", tuicaimoney);
                            ShowMessageDialog dialog1 = new ShowMessageDialog(getActivity());
                            dialog1.show("退菜成功！", "确定", false);
                            dialog1.setOkListener(v -> {
                                // Set before the fetch, but the code-19 branch reacts only to 4
                                // and 5, so this value prints nothing extra.
                                handleType = 2;
                                presenter.GetGuandanmModelByTableId(Login.getInstance().getValues().getAccess_token(),
                                        tableID, "0", "0");
                            });
                        }

                        @Override
                        public void onJiaoqiClick() {

                            FoodCashVipBgPrint.PrintDinnerFoodSignJiaoqi(intentTable,
                                    dinnerCartDB, "");
                            ShowMessageDialog dialog1 = new ShowMessageDialog(getActivity());
                            dialog1.showNoCallBack("起菜成功！", "确定", false);

                        }

                        @Override
                        public void onZengsongClick() {
                            showLoading("正在刷新就餐信息...");
                            presenter.GetGuandanmModelByTableId(Login.getInstance().getValues().getAccess_token(), tableID, "0", "0");

                        }
                    });
                }
            }
        }
    }

    /**
     * Plus: flag 0 adds 1, subject to the sold-out limit in changeOrderData.
     */
    @Override
    public void onAddClick(View view, int position) {
        adapter.setItemColor(position);
        changeOrderData(position, 0, 1);
    }

    /**
     * Minus: flag 1 subtracts 1; a row that reaches 0 is deleted by the cleanup in
     * changeOrderData.
     */
    @Override
    public void onLessClick(View view, int position) {
        adapter.setItemColor(position);
        changeOrderData(position, 1, 1);
    }

    /**
     * Typed quantity: any other flag sets the quantity to the chosen number, with the limit
     * checked against the new total.
     */
    @Override
    public void onNumberClick(View view, int position) {
        adapter.setItemColor(position);
        InputNumTableDialog numDialog = new InputNumTableDialog(getActivity());
        numDialog.showIntDialog();
        numDialog.setNumClickListener(num -> changeOrderData(position, 3, num));
    }

    /**
     * Dispatches server responses by code. Loading is dismissed first for every code, so each
     * branch only shows a new indicator when it starts another request.
     */
    @Override
    public void onHttpSuccess(int what, Message response) {
        super.onHttpSuccess(what, response);
        dismissLoading();
        switch (what) {
            case 17://清桌成功
                // Refresh 224 is posted before the local rows are removed, so listeners learn that
                // the table changed.
                EventBus.getDefault().post(new Refresh(224));
                LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?", tableID);

                ToastUtils.show("清桌成功");
                dismissLoading();
                back();
                break;
            case 19:
                // The response object is cast to GuadanByTableId. After dealDinner rebuilds the
                // rows, a pending move or merge prints its slip with the new table data, and
                // handleType returns to -1 so later refreshes print nothing.
                dealDinner((GuadanByTableId) response.obj);
                if (handleType == 5) {//换台
                    cashSettlePrint(Global.getResourceString(R.string.change_table_order));
                    handleType = -1;
                } else if (handleType == 4) {//并台
                    cashSettlePrint(Global.getResourceString(R.string.merge_table_order));
                    handleType = -1;
                }
                break;
            case 76:
                dismissLoading();
                // Each local row is marked as returned (status 2) before printing, then all rows
                // are deleted, and the dialog's OK fetches the table again.
                List<DinnerCartDB> cartDBList = LitePal.where("sv_table_id=?", tableID).find(DinnerCartDB.class);
                if (cartDBList != null && cartDBList.size() > 0) {
                    for (DinnerCartDB dinnerCartDB : cartDBList) {
                        dinnerCartDB.setSv_return_status(2);
                        dinnerCartDB.setTasteList(dinnerCartDB.getTasteList());
                        dinnerCartDB.setChargingList(dinnerCartDB.getChargingList());
                        dinnerCartDB.setSpecList(dinnerCartDB.getSpecList());
                        dinnerCartDB.save();
                    }
                }
                cashSettlePrint("退菜单");
                FoodCashVipBgPrint.PrintDinnerFoodTuicai(intentTable, "");

                LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?", tableID);
                ShowMessageDialog tuicaiDialog = new ShowMessageDialog(getActivity());
                tuicaiDialog.show("已经退菜！", "确定", false);
                tuicaiDialog.setOkListener(v -> {
                    showLoading("正在刷新就餐信息...");
                    presenter.GetGuandanmModelByTableId(Login.getInstance().getValues().getAccess_token(),
                            tableID, "0", "0");
                });
                break;
            case 77:
                // Prints the call slip for the rows collected by the tvJiaoqi click, then reloads
                // review mode.
                ToastUtils.show("叫起成功！");
                FoodCashVipBgPrint.PrintDinnerFoodJiaoqi(intentTable,
                        jiaoQiDinnerCartDBS, "");
                Log.e("是否是加菜8", "是否是加菜8");
                refreshOrder(false, false);
                break;

            case 600:

                // After an order is sent, listeners get Refresh 224. Customer, label and kitchen
                // slips are printed before the local rows are deleted, and the dialog's OK fetches
                // the table again.
                EventBus.getDefault().post(new Refresh(224));

                cashSettlePrint("加菜单");

                FoodLabelPrint.printLabel(foodGuadanBody);
                FoodCashVipBgPrint.PrintDinnerFoodAdd(intentTable, "");

                LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?", tableID);

                ShowMessageDialog addDialog = new ShowMessageDialog(getActivity());
                addDialog.show("下单成功！", "确定", false);
                addDialog.setOkListener(v -> {
                    showLoading("正在刷新就餐信息...");
                    presenter.GetGuandanmModelByTableId(Login.getInstance().getValues().getAccess_token(), tableID, "0", "0");
                });
                break;
        }
    }

    /**
     * Every failed request ends the same way: the loading indicator closes and the server's
     * message is shown as a toast.
     */
    @Override
    public void onHttpError(int what, String error, String code) {
        super.onHttpError(what, error, code);
        dismissLoading();
        ToastUtils.show(error);
    }

    /**
     * Copies a server record into intentTable, the header views and the local rows. If pending
     * additions exist, it keeps them and shows add mode instead of rebuilding. Otherwise it
     * deletes the table's rows and recreates one row per prlist entry, with the prices split into
     * taste, charging and base parts.
     */
    private void dealDinner(GuadanByTableId orderId) {
        if (orderId.getValues() != null && orderId.getValues().getPrlist() != null) {
            List<GuadanByTableId.ValuesBean.PrlistBean> prlist = orderId.getValues().getPrlist();
            intentTable.setOpen_date(orderId.getValues().getWt_datetime());
            intentTable.setOrder_money(orderId.getValues().getSv_order_actual_money());
            // The first record has no previous name, so the old name equals the current one; later
            // records use the name stored last time.
            if (TextUtils.isEmpty(tempTableName)) {
                intentTable.setOldTableName(orderId.getValues().getSv_catering_grade());
            } else {
                intentTable.setOldTableName(tempTableName);
            }
            intentTable.setTableName(orderId.getValues().getSv_catering_grade());
            intentTable.setTableId(orderId.getValues().getSv_table_id());
            intentTable.setDinePeople(orderId.getValues().getSv_person_num());
            intentTable.setSv_order_nober_id(orderId.getValues().getSv_order_nober_id());
            intentTable.setSv_without_list_id(orderId.getValues().getSv_without_list_id());
            intentTable.setRemark(orderId.getValues().getSv_remark());
            intentTable.setHandleStyle(2);//选择已开台桌台
            tempTableName = orderId.getValues().getSv_catering_grade();
            sv_without_list_id = orderId.getValues().getSv_without_list_id();
            binding.tvDate.setText("开台时间：" + DateUtil.toDateDay(intentTable.getOpen_date()));
            binding.tvTableNum.setText("桌号：" + orderId.getValues().getSv_catering_grade());
            binding.tvTablePeople.setText(Global.getResourceString(R.string.people_num_) +
                    orderId.getValues().getSv_person_num());
            remark = orderId.getValues().getSv_remark();
            if (dinnerCartDBList != null && dinnerCartDBList.size() > 0) {
                dinnerCartDBList.clear();
            }
            // Pending additions with quantity would be lost by the delete below, so the method
            // returns early and leaves the server items unloaded.
            List<DinnerCartDB> addList = LitePal.where("quantity > 0 and sv_table_id=? and isAdd = ?", tableID, "1")
                    .find(DinnerCartDB.class);
            if (addList.size() > 0) {
                Log.e("是否是加菜9", "是否是加菜9");
                refreshOrder(true, true);
                return;
            }

            // The rows are rebuilt from scratch, so each server item becomes exactly one local row
            // and no earlier copy remains.
            LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?", tableID);
            if (prlist != null && prlist.size() > 0) {
                for (GuadanByTableId.ValuesBean.PrlistBean prlistBean : prlist) {
                    DinnerCartDB dinnerCartDB = new DinnerCartDB();
                    dinnerCartDB.setCategory_id(String.valueOf(prlistBean.getProductcategory_id()));
                    dinnerCartDB.setCategory_name(String.valueOf(prlistBean.getSv_pc_name()));
                    dinnerCartDB.setSubCategoryId(String.valueOf(prlistBean.getProductsubcategory_id()));
                    dinnerCartDB.setSv_table_id(orderId.getValues().getSv_table_id());
                    // Positive product ids are served dishes (isAdd "0"). Other ids are fee rows
                    // (isAdd "-1"), which onItemClick recognises by ids -3 and -1.
                    if (prlistBean.getProduct_id() > 0) {
                        dinnerCartDB.setIsAdd("0");
                    } else {
                        dinnerCartDB.setIsAdd("-1");
                    }
                    dinnerCartDB.setProduct_id(prlistBean.getProduct_id());
                    dinnerCartDB.setSv_without_product_id(prlistBean.getSv_without_product_id());
                    dinnerCartDB.setSv_p_name(prlistBean.getProduct_name());
                    dinnerCartDB.setSv_p_barcode(prlistBean.getSv_p_barcode());
                    dinnerCartDB.setSv_p_images(prlistBean.getSv_p_images());
                    int sv_pricing_method = prlistBean.getSv_pricing_method();
                    dinnerCartDB.setSv_pricing_method(sv_pricing_method);
                    // Pricing method 1 takes the quantity from the weight field; any other method
                    // uses the piece count.
                    if (sv_pricing_method == 1) {
                        dinnerCartDB.setQuantity(prlistBean.getSv_p_weight());
                    } else {
                        dinnerCartDB.setQuantity(prlistBean.getProduct_num());
                    }
                    dinnerCartDB.setSv_p_storage(prlistBean.getSv_p_storage());
                    dinnerCartDB.setSv_newspec_algorithm(prlistBean.getSv_new_Cateringtastetype());

                    dinnerCartDB.setSv_p_unit(prlistBean.getSv_p_unit());

                    dinnerCartDB.setSelect_member_price(prlistBean.getSv_p_memberprice());
                    dinnerCartDB.setSv_p_member_unitprice(prlistBean.getSv_p_memberprice());

                    dinnerCartDB.setSv_p_minunitprice(prlistBean.getSv_p_minunitprice());
                    dinnerCartDB.setSv_p_mindiscount(prlistBean.getSv_p_mindiscount());

                    dinnerCartDB.setSv_printer_ip(prlistBean.getSv_printer_ip());
                    dinnerCartDB.setRemark(prlistBean.getSv_remark());
                    dinnerCartDB.setCombination_new(prlistBean.getCombination_new());
                    dinnerCartDB.setSv_return_status(prlistBean.getSv_return_status());
                    dinnerCartDB.setSv_product_is_give(prlistBean.isSv_product_is_give());
                    dinnerCartDB.setSv_is_cross_food(prlistBean.isSv_is_cross_food());
                    dinnerCartDB.setSv_is_rouse(prlistBean.getSv_is_rouse());
                    dinnerCartDB.setSv_product_type(prlistBean.getSv_product_type());
                    dinnerCartDB.setSv_product_integral(prlistBean.getSv_product_integral());

                    List<Taste> tasteList = new ArrayList<>();
                    List<Spec> specList;
                    List<Charging> chargingList;
                    double taste_unit = 0d;
                    // Only rows that are neither returned (status 2) nor given away get a price
                    // breakdown; the else branch zeroes all four price fields.
                    if (prlistBean.getSv_return_status() != 2 && !prlistBean.isSv_product_is_give()) {
                        List<ProductTasteJson> tasteJsons = JSONArray.parseArray(prlistBean.getProductTasteJson(),
                                ProductTasteJson.class);
                        if (tasteJsons != null && tasteJsons.size() > 0) {
                            for (ProductTasteJson tasteJson : tasteJsons) {
                                Taste tasteBean = new Taste();
                                tasteBean.setIsChecked(true);
                                tasteBean.setName(tasteJson.getSv_taste_name());
                                tasteBean.setPrice(tasteJson.getSv_taste_price());
                                tasteBean.setSv_newspec_algorithm(0);
                                tasteBean.setSv_taste_id(tasteJson.getSv_taste_id());
                                tasteList.add(tasteBean);
                                // taste_unit sums the taste prices; for tastes of 2 and 1.5 it is
                                // 3.5.
                                taste_unit = CalculateUtil.add(taste_unit, tasteJson.getSv_taste_price());
                            }
                            dinnerCartDB.setTasteList(tasteList);
                        }

                        List<CateringChargingJson> chargingJsonList = JSONArray.parseArray(
                                prlistBean.getCateringChargingJson(), CateringChargingJson.class);
                        if (chargingJsonList != null && chargingJsonList.size() > 0) {
                            chargingList = new ArrayList<>();
                            specList = new ArrayList<>();
                            boolean isSpec = false;
                            double charing_unit = 0d;
                            for (CateringChargingJson chargingJson : chargingJsonList) {
                                // Charging type 0 is an add-on, and its price is summed into
                                // charing_unit. Any other type becomes a spec, which sets the
                                // row's spec flag to 1, and its price is not subtracted below.
                                if (chargingJson.getSv_charging_type() == 0) {
                                    Charging bean = new Charging();
                                    bean.setSv_taste_id(chargingJson.getSv_taste_id());
                                    bean.setPrice(chargingJson.getSv_taste_price());
                                    bean.setName(chargingJson.getSv_charging_name());
                                    bean.setSv_newspec_algorithm(chargingJson.getSv_charging_type());
                                    bean.setChecked(true);
                                    chargingList.add(bean);
                                    charing_unit = CalculateUtil.add(charing_unit, chargingJson.getSv_taste_price());
                                } else {
                                    Spec spec = new Spec();
                                    spec.setSv_taste_id(chargingJson.getSv_taste_id());
                                    spec.setPrice(chargingJson.getSv_taste_price());
                                    spec.setName(chargingJson.getSv_charging_name());
                                    spec.setSv_newspec_algorithm(chargingJson.getSv_charging_type());
                                    spec.setChecked(true);
                                    specList.add(spec);
                                    isSpec = true;
                                }
                            }
                            if (isSpec) {
                                dinnerCartDB.setSv_newspec_algorithm(1);
                            } else {
                                dinnerCartDB.setSv_newspec_algorithm(0);
                            }
                            dinnerCartDB.setChargingList(chargingList);
                            dinnerCartDB.setSpecList(specList);

                            // With a unit price of 30, tastes of 3.5 and add-ons of 2, the taste
                            // unit price is 5.5 and the sell price and change money are 24.5; the
                            // base price comes separately from product_price.
                            dinnerCartDB.setSv_p_taste_unitprice(CalculateUtil.add(taste_unit, charing_unit));
                            dinnerCartDB.setSv_p_unitprice(prlistBean.getProduct_price());
                            dinnerCartDB.setChange_money(CalculateUtil.sub(prlistBean.getProduct_unitprice(),
                                    CalculateUtil.add(taste_unit, charing_unit)));
                            dinnerCartDB.setSv_p_sellprice(CalculateUtil.sub(prlistBean.getProduct_unitprice(),
                                    CalculateUtil.add(taste_unit, charing_unit)));

                        } else {
                            // Without charging data, only the taste total is subtracted, and the
                            // spec flag keeps the value copied from the server field earlier.
                            dinnerCartDB.setSv_p_taste_unitprice(taste_unit);
                            dinnerCartDB.setSv_p_unitprice(prlistBean.getProduct_price());
                            dinnerCartDB.setChange_money(CalculateUtil.sub(prlistBean.getProduct_unitprice(),
                                    taste_unit));
                            dinnerCartDB.setSv_p_sellprice(CalculateUtil.sub(prlistBean.getProduct_unitprice(),
                                    taste_unit));
                        }

                    } else {//已退或赠送的菜，价格记为0
                        dinnerCartDB.setSv_p_taste_unitprice(0);
                        dinnerCartDB.setSv_p_unitprice(0);
                        dinnerCartDB.setChange_money(0);
                        dinnerCartDB.setSv_p_sellprice(0);
                    }
                    dinnerCartDB.save();
                    dinnerCartDBList.add(dinnerCartDB);
                }
                // The list filled here is cleared and reloaded from the database by the
                // refreshOrder call below, so the stored rows decide what is shown.
                adapter.notifyDataSetChanged();
            }
            Log.e("是否是加菜10", "是否是加菜10");
            refreshOrder(false, false);
        } else
            ToastUtils.show("获取桌台信息失败");
    }


    /**
     * Switches the mode and reloads the list from LitePal. Add mode shows only pending rows (isAdd
     * 1); review mode shows fee, served and pending rows ordered by isAdd. It then restyles the
     * totals button, optionally highlights and scrolls to the last row, and pushes the list and
     * total to the secondary display.
     */
    public void refreshOrder(boolean isScrollToBottom, boolean isOrder) {

        this.mIsAdd = isOrder;
        // The adapter is told the mode before the data changes, so the rows are drawn for the
        // right mode.
        adapter.setItemStatus(isOrder);

        if (dinnerCartDBList != null && dinnerCartDBList.size() > 0) {
            dinnerCartDBList.clear();
        }
        List<DinnerCartDB> dinnerCartDBS = null;
        if (mIsAdd) {
            dinnerCartDBS = LitePal.where("quantity>0 AND sv_table_id=?  AND isAdd=1 ", tableID).order("isAdd asc").find(DinnerCartDB.class);

            binding.llyChangeCai.setVisibility(View.GONE);
            binding.llChangeTable.setVisibility(View.GONE);
            binding.llClearOrder.setVisibility(View.VISIBLE);

            // The count ignores isAdd, so a held row of any kind shows "取消等叫".
            if (LitePal.where("sv_is_rouse=1 AND sv_table_id=?", tableID).count(DinnerCartDB.class) > 0) {
                binding.tvDengjiao.setText("取消等叫");
            } else {
                binding.tvDengjiao.setText("等叫");
            }

            // Clear and hold are enabled only while at least one pending row has quantity;
            // otherwise both are greyed and disabled.
            if (LitePal.where("quantity>0 AND isAdd=1 AND sv_table_id=?", tableID).find(DinnerCartDB.class).size() > 0) {
                binding.tvClear.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                binding.tvClear.setEnabled(true);
                binding.tvDengjiao.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                binding.tvDengjiao.setEnabled(true);

            } else {
                binding.tvClear.setTextColor(mContext.getResources().getColor(R.color.textColorGray));
                binding.tvClear.setEnabled(false);
                binding.tvDengjiao.setTextColor(mContext.getResources().getColor(R.color.textColorGray));
                binding.tvDengjiao.setEnabled(false);
            }


        } else {
            // Ordering by isAdd puts fee rows (-1) first, then served rows (0), then pending rows
            // (1).
            dinnerCartDBS = LitePal.where("quantity>0 AND sv_table_id=?  AND isAdd IN (0,-1,1) ", tableID).order("isAdd asc").find(DinnerCartDB.class);

            binding.llyChangeCai.setVisibility(View.VISIBLE);
            binding.llChangeTable.setVisibility(View.VISIBLE);
            binding.llClearOrder.setVisibility(View.GONE);
        }


        if (dinnerCartDBS != null) {
            dinnerCartDBList.addAll(dinnerCartDBS);
        }
        adapter.notifyDataSetChanged();

        // For an empty list this passes -1 to both calls.
        if (isScrollToBottom) {
            adapter.setItemColor(adapter.getItemCount() - 1);
            binding.recyclerViewOrder.scrollToPosition(adapter.getItemCount() - 1);
        }

        double sell_play = 0;
        if (dinnerCartDBList.size() > 0) {

            binding.tvSelectedCost.setBackground(mContext.getResources().getDrawable(R.drawable.btn_order_ok_blue));
            binding.tvSelectedCost.setTextColor(mContext.getResources().getColor(R.color.white));
            binding.tvSelectedCost.setEnabled(true);
            binding.tvCountOrder.setVisibility(View.VISIBLE);
            // The total comes from the utility by table id alone, not from the rows shown, so it
            // is computed the same way in both modes.
            sell_play = GlobalProductCalculateUtil.getDinnerSellTotalPrice(tableID);
            List<DinnerCartDB> cartFoodDBList = LitePal.where("quantity>0 AND sv_table_id=? AND sv_return_status=0", tableID).find(DinnerCartDB.class);
            // If the list has items but no positive total and no unreturned row with quantity, the button
            // becomes "清桌". The settle click handler checks for that text and clears the table
            // instead of settling.
            if (sell_play > 0 || cartFoodDBList.size() > 0) {

                if (mIsAdd) {
                    binding.llyChangeCai.setVisibility(View.GONE);
                    binding.tvSelectedCost.setText("下单￥ " + Global.getDoubleMoney(sell_play));
                } else {
                    binding.llyChangeCai.setVisibility(View.VISIBLE);
                    binding.tvSelectedCost.setText("收款￥ " + Global.getDoubleMoney(sell_play));
                }

            } else {
                binding.tvSelectedCost.setText("清桌");
            }

            // The count is the number of rows, not the sum of quantities; three rows of two dishes
            // each show 3.
            String count = String.format(getResources().getString(R.string.count), dinnerCartDBList.size());
            binding.tvCountOrder.setText(count);
            binding.tvSearchResult.setVisibility(View.GONE);
        } else {
            // With no rows the button is disabled, so none of the clear, order or settle branches
            // can run.
            binding.tvSelectedCost.setBackgroundColor(mContext.getResources().getColor(R.color.go_pay_bg));
            binding.tvSelectedCost.setTextColor(mContext.getResources().getColor(R.color.car_bg));
            binding.tvSelectedCost.setEnabled(false);
            if (mIsAdd) {
                binding.llyChangeCai.setVisibility(View.GONE);
                binding.tvSelectedCost.setText("下单");
            } else {
                binding.llyChangeCai.setVisibility(View.VISIBLE);
                binding.tvSelectedCost.setText("未选购商品");
            }
            binding.tvCountOrder.setVisibility(View.GONE);
            binding.tvSearchResult.setVisibility(View.VISIBLE);
        }
        // Global.isShangmiT1() picks the secondary display path. On that device the display is
        // updated only when "scrren_switch" is on; otherwise SecondaryScreenDisplay always
        // receives the list and total.
        if (Global.isShangmiT1()) {
            if (MySharedPreferences.getData("scrren_switch", false)) {
                SecondSMManager.getInstance(getContext());
                SecondSMManager.secondarySmShow(null, null,
                        null, dinnerCartDBList, null, sell_play);
            }
        } else {
            //刷新副屏
            SecondaryScreenDisplay.secondaryDinnerFoodShow(getActivity(), dinnerCartDBList, sell_play);
        }


    }

    /**
     * Applies a change to the row at position: flag 0 adds count, flag 1 subtracts count, and any
     * other flag sets the quantity to count. The row is saved, zero-quantity rows are removed, and
     * add mode is reloaded.
     */
    private void changeOrderData(int position, int flag, int count) {
        DinnerCartDB dinnerCartDB = dinnerCartDBList.get(position);
        if (dinnerCartDB != null) {
            if (flag == 0) {
                // For a sold-out-limited dish, the amount already added (isAdd 1 rows, summed
                // across all tables) is compared with the remaining stock. Example: remaining 5
                // and 5 already added blocks the +1. The set-quantity path rejects a total above
                // remaining, counting this row at its new quantity, so with 3 added on other rows,
                // setting 3 is refused but setting 2 is allowed.
                if (dinnerCartDB.isSv_is_select() && dinnerCartDB.getSv_select_remaining() > 0) {
                    Double productCount = LitePal.where("product_id=? AND isAdd=1",
                            String.valueOf(dinnerCartDB.getProduct_id())).sum(DinnerCartDB.class,
                            "quantity", double.class);

                    if (productCount >= dinnerCartDB.getSv_select_remaining()) {
                        String message = "此菜品已沽清，最多只能点" + Global.getDoubleString(dinnerCartDB.getSv_select_remaining()) +
                                dinnerCartDB.getSv_p_unit();
                        ShowMessageDialog showMessageDialog = new ShowMessageDialog(getActivity());
                        showMessageDialog.showNoCallBack(message, "好的", false);
                        return;
                    } else {
                        dinnerCartDB.setQuantity(dinnerCartDB.getQuantity() + count);
                    }
                } else {
                    dinnerCartDB.setQuantity(dinnerCartDB.getQuantity() + count);
                }

            } else if (flag == 1) {
                // Minus has no limit check; the zero cleanup below handles a row that reaches 0.
                dinnerCartDB.setQuantity(dinnerCartDB.getQuantity() - count);
            } else {
                if (dinnerCartDB.isSv_is_select() && dinnerCartDB.getSv_select_remaining() > 0) {
                    Double productCount = LitePal.where("product_id=? AND isAdd=1",
                            String.valueOf(dinnerCartDB.getProduct_id())).sum(DinnerCartDB.class,
                            "quantity", double.class);

                    // The sum already includes this row only when it is pending (isAdd "1"), so
                    // only then is its old quantity removed before the new count is added.
                    if (productCount - ("1".equals(dinnerCartDB.getIsAdd()) ? dinnerCartDB.getQuantity() : 0) + count > dinnerCartDB.getSv_select_remaining()) {
                        String message = "此菜品已沽清，最多只能点" + Global.getDoubleString(dinnerCartDB.getSv_select_remaining()) +
                                dinnerCartDB.getSv_p_unit();
                        ShowMessageDialog showMessageDialog = new ShowMessageDialog(getActivity());
                        showMessageDialog.showNoCallBack(message, "好的", false);
                        return;
                    } else {
                        dinnerCartDB.setQuantity(count);
                    }
                } else {
                    dinnerCartDB.setQuantity(count);
                }
            }

            // The lists are written back before save(), the same pattern used by the other updates
            // in this fragment.
            dinnerCartDB.setTasteList(dinnerCartDB.getTasteList());
            dinnerCartDB.setSpecList(dinnerCartDB.getSpecList());
            dinnerCartDB.setChargingList(dinnerCartDB.getChargingList());
            dinnerCartDB.save();
            // This cleanup deletes zero-quantity DinnerCartDB rows for this table.
            if (count == 0 || dinnerCartDB.getQuantity() == 0) {
                String[] temps = new String[2];
                temps[0] = "quantity = 0 AND sv_table_id=?";
                temps[1] = tableID;
                LitePal.deleteAll(DinnerCartDB.class, temps);
            }
            Log.e("是否是加菜11", "是否是加菜11");
            // Every quantity change ends in add mode, even when the row was edited from review
            // mode.
            refreshOrder(false, true);
        } else {
            Log.i(TAG, "changeOrderData: ");
        }
    }

    /**
     * @apiNote 清除购物车
     */
    private void clearShopCart() {
        // Deletes isAdd 1 rows for this table only.
        ShowMessageDialog removeDialog = new ShowMessageDialog(getActivity());
        // Confirmation is required; only the OK listener deletes.
        removeDialog.show("清空已选物品？", "清空", true);
        removeDialog.setOkListener(v -> {
            String[] temps = new String[2];
            temps[0] = "isAdd=1 AND sv_table_id=?";
            temps[1] = tableID;
            LitePal.deleteAll(DinnerCartDB.class, temps);
            Log.e("是否是加菜12", "是否是加菜12");
            // Reloads add mode, which is now empty of pending rows, so clear and hold become
            // disabled.
            refreshOrder(false, true);
        });
    }

    /**
     * Asks the server to refresh the table views for the logged-in user, building the socket first
     * if the field is null.
     */
    private void sendSocket() {
        if (socketRefreshTable == null) {
            socketRefreshTable = new SocketRefreshTable(new Handler());
            socketRefreshTable.initEmitter(Login.getInstance().getUserInfo().getUser_id());
            socketRefreshTable.initSocket();
        }
        socketRefreshTable.sendRefreshDeskServer(Login.getInstance().getUserInfo().getUser_id());
    }

    /**
     * Unregisters from EventBus and stops the socket opened in onCreate, so the fragment receives
     * no more events after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (socketRefreshTable != null) {
            socketRefreshTable.StopSocket();
        }

    }
}
