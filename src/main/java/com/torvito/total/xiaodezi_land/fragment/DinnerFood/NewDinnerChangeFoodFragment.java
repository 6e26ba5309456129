/*
 * Shows one dine-in table's order in the left pane and runs the table actions: adding dishes,
 * urging, returning, rousing, merging, changing table, clearing and settling. Rows are kept in
 * LitePal as DinnerCartDB records filtered by the static tableID, and refreshOrder rebuilds the
 * on-screen list from them. On first view creation the presenter is asked for the table's order; a
 * full-order reply (case 19) goes through dealDinner, which copies the server rows into LitePal
 * and fills intentTable. refreshOrder switches between view mode and add mode through mIsAdd.
 * Buttons set handleType before their request, and onHttpSuccess reads the method code, and for
 * case 19 also handleType, to decide what to print and whether to reload.
 */
package com.torvito.total.xiaodezi_land.fragment.DinnerFood;

import android.annotation.SuppressLint;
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

import androidx.annotation.Nullable;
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
 * 左侧出现的页面   (订单，和桌子操作)
 */

public class NewDinnerChangeFoodFragment extends BaseLandFragment implements TableOrderItemClickListener {

    /**
     * Built once in onCreateView with this fragment as its view; every server request in this
     * class goes through it.
     */
    private PayPresenter presenter;

    /**
     * Set from the "table" argument in onCreate; being static it is shared by every instance, and
     * each LitePal query here uses it to limit rows to the current table.
     */
    public static String tableID;
    //售后无单柜号
    public static String sv_without_list_id;
    /**
     * Created in initViews over dinnerCartDBList; refreshOrder and dealDinner change that list in
     * place and then call notifyDataSetChanged.
     */
    private DinnerChangeAdapter adapter;
    /**
     * Whole-order remark: loaded from the server in dealDinner and edited in the remark dialog. It
     * is copied into intentTable and emptied when the main button is pressed, and it is emptied
     * again after cashSettlePrint uses it.
     */
    private String remark = "";
    /**
     * Table state handed to the right pane, the settle pages, the order body and every print call;
     * dealDinner fills it from each full-order reply.
     */
    private IntentTable intentTable = new IntentTable();
    /**
     * The rows the list shows; refreshOrder clears it and refills it from LitePal on every call.
     */
    private List<DinnerCartDB> dinnerCartDBList = new ArrayList<>();
    //是否处于加菜状态

    private boolean mIsAdd = false;
    /**
     * Rows that had sv_is_rouse 1 when the rouse button was pressed, kept so the success case can
     * print exactly those rows.
     */
    private List<DinnerCartDB> jiaoQiDinnerCartDBS;
    /**
     * Last table name taken from a server reply; the next dealDinner uses it as the old table
     * name, so after a change of table the previous name is kept beside the new one.
     */
    private String tempTableName;
    /**
     * Gates the IME_NULL branch of the search box; it always takes the value returned by
     * UIUtils.getFocus.
     */
    private boolean IsScan = true;
    /**
     * Order body sent by the last add-mode submit, kept so the label print in case 600 uses the
     * same body.
     */
    private FoodGuadanBody foodGuadanBody;
    /**
     * Starts at -1 and is set to 0 to 5 by the add, urge, return, rouse, merge and change buttons.
     * Only 4 and 5 are read, in the full-order reply case, to pick the receipt title.
     */
    private int handleType = -1;   //会根据操作类型，做不同处理
    private FragmentDinnerChangeLeftBinding binding;
    /**
     * Created lazily in sendSocket and stopped in onDestroy when it exists.
     */
    private SocketRefreshTable socketRefreshTable;

    /**
     * Empty no-argument constructor; the table id arrives through the argument bundle instead.
     */
    public NewDinnerChangeFoodFragment() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus is requested again each time the page resumes, and IsScan takes the result, so
        // scanner input works after returning from another page.
        IsScan = UIUtils.getFocus(true, binding.editSearch);
        binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard keeps a repeated onCreate from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Without arguments only a toast is shown, and tableID keeps whatever static value an
        // earlier instance left.
        Bundle bundle = getArguments();
        if (bundle != null) {
            tableID = bundle.getString("table");
            intentTable.setTableId(tableID);
        } else {
            ToastUtils.show("获取桌台信息失败...");
        }
    }


    /**
     * 订单被删除
     *
     * @param entity
     */
    @Subscribe
    public void onEvent(RefreshTableDinnerCar entity) {
        // Only statuses 225 and 228 are acted on; any other status is ignored.
        if (entity.status == 225) {
            //清空本桌未加菜的订单
            LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=? AND isAdd IN (0,-1) ", tableID);
            // Enters add mode with the last row highlighted, so the rows with isAdd 1 that
            // survived the delete are what the list shows.
            refreshOrder(true, true);
        } else if (entity.status == 228) {
            showLoading("正在刷新就餐信息...");
            // The reply arrives as case 19 and is applied by dealDinner.
            presenter.GetGuandanmModelByTableId(Login.getInstance().getValues().getAccess_token(), tableID, "0", "0");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            // The view is built only once; later calls return the saved rootView without sending
            // the order request or wiring the buttons again.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dinner_change_left, container, false);
                rootView = binding.getRoot();
                if (presenter == null)
                    presenter = new PayPresenter(this);
                showLoading("正在获取就餐信息...");
                // The loading shown above is dismissed in onHttpSuccess or onHttpError.
                presenter.TakeASingle(Login.getInstance().getValues().getAccess_token(), tableID);
                // initViews must run before refreshOrder, because refreshOrder uses the adapter
                // that initViews creates.
                initViews();
                refreshOrder(true, false);
            }

        } catch (Exception e) {
            // An exception during setup is only printed, and the method still returns rootView.
            e.printStackTrace();
        }
        return rootView;
    }

    /**
     * Builds the list, wires every button and places the right pane; each handler reads or writes
     * the LitePal rows for tableID and then calls refreshOrder or the presenter.
     */
    private void initViews() {
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getActivity());
        binding.recyclerViewOrder.setLayoutManager(layoutManager);
        // The adapter starts with the current mIsAdd, which is false on first build; refreshOrder
        // later switches it with setItemStatus.
        adapter = new DinnerChangeAdapter(dinnerCartDBList, mIsAdd);
        binding.recyclerViewOrder.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        // Removed rows fade out over 300 ms instead of the default duration.
        itemAnimator.setRemoveDuration(300);
        binding.recyclerViewOrder.setItemAnimator(itemAnimator);
        //结算 无菜品时可以清桌
        binding.tvSelectedCost.setOnClickListener(view -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                // The choice goes by the button label, which refreshOrder writes: the clear-table
                // label clears the table, and any other label places an order in add mode or
                // settles in view mode.
                if (binding.tvSelectedCost.getText().toString().contains("清桌")) {
                    ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
                    dialog.show("清空当前桌台？", "清空", true);
                    dialog.setOkListener(view1 -> {
                        // Operate type "1" is sent with the other ids and counts at "0" for this
                        // table; case 17 then deletes the local rows and leaves the page.
                        ChangeTableStatus changeTableStatus = new ChangeTableStatus();
                        changeTableStatus.setChangeOrFightCateringTableId("0");
                        changeTableStatus.setModifiedBy("0");
                        changeTableStatus.setOpenTableNum("0");
                        changeTableStatus.setOperateType("1");
                        changeTableStatus.setSv_table_merge_parentid("0");
                        changeTableStatus.setOperateTableId(tableID);
                        changeTableStatus.setTotalTableNum("0");
                        presenter.OperateCateringTableByOperateType(changeTableStatus, Login.getInstance().getValues().getAccess_token());
                    });
                } else {
                    // The remark is copied into intentTable before it is emptied, so the order
                    // body or the settle page still carries it.
                    intentTable.setRemark(remark);
                    remark = "";
                    if (mIsAdd) {
                        showLoading("正在下单...");
                        // The body is built from intentTable and kept in the field so case 600 can
                        // print labels from it after the server accepts it.
                        foodGuadanBody = RequestFoodGuadan.DinnerGuadan(intentTable);
                        presenter.postFoodGuadan(foodGuadanBody, Login.getInstance().getValues().getAccess_token());
                    } else {
                        // Settling needs the front-desk right "Cashlebtn"; without it a toast is
                        // shown and nothing else happens.
                        if (!AuthorityUtils.getInstance().isFrontAuthority("Cashlebtn")) {
                            ToastUtils.show(Global.getResourceString(R.string.settle_permission));
                            return;
                        }

                        goSettle();
                    }
                }
            } else {
                // Taps that NoDoubleClickUtils treats as a double click are only logged.
                Log.i(TAG, "commitOrder: ");
            }
        });

        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The search button is shown only while the box holds text.
                if (TextUtils.isEmpty(editable)) {
                    binding.tvSearch.setVisibility(View.GONE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                }
            }
        });


        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // IME_NULL is taken here as the Enter a scanner sends, and it is handled only while
            // IsScan is true.
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                String string = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(string)) {
                    //搜索完关闭软键盘
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    EventBus.getDefault().post(new RefreshFoodDetail(232, string));
                    // The text is cleared after a 500 ms delay, and the focus release below runs
                    // right away.
                    new Handler().postDelayed(() -> binding.editSearch.setText(""), 500);
                    IsScan = UIUtils.getFocus(false, binding.editSearch);
                    return true;
                } else {
                    IsScan = UIUtils.getFocus(true, binding.editSearch);
                    return true;
                }
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The search key with empty text shows a toast and returns false, so the action is
                // not consumed.
                String string = binding.editSearch.getText().toString();
                if (TextUtils.isEmpty(string)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }

                EventBus.getDefault().post(new RefreshFoodDetail(232, string));
                binding.editSearch.setText("");
                IsScan = UIUtils.getFocus(false, binding.editSearch);
                return true;
            } else {
                // Any other action takes focus back to the box so the next scan lands there.
                IsScan = UIUtils.getFocus(true, binding.editSearch);
                binding.editSearch.setFocusable(true);
                binding.editSearch.setFocusableInTouchMode(true);
                binding.editSearch.requestFocus();
                return true;
            }
        });

        // The text is posted as a RefreshFoodDetail event with code 232, the same event a scan or
        // the search key sends, and the keyboard is hidden.
        binding.tvSearch.setOnClickListener(view -> {
            String string = binding.editSearch.getText().toString();
            EventBus.getDefault().post(new RefreshFoodDetail(232, string));
            Global.hideSoftInputFromWindow(view);
        });


        // 整单备注
        binding.tvRemark.setOnClickListener(view -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                // The input starts with the current remark; a null input stores an empty remark.
                new MaterialDialog.Builder(mContext)
                        .content("请输入备注内容")
                        .titleGravity(GravityEnum.CENTER)
                        .title("整单备注")
                        .positiveText("确定")
                        .negativeColor(getResources().getColor(R.color.textColorGray))
                        .negativeText("取消")
                        .input("", remark, (dialog, input) ->
                                remark = input != null ? input.toString() : "")
                        .show();
            } else {
                Log.i(TAG, "commitOrder: ");
            }
        });
        //加菜
        binding.tvJiacai.setOnClickListener(view -> {
            // The current name becomes the old name, and every local row of the table is deleted.
            // Add mode then starts from an empty list, and the server rows come back on the next
            // dealDinner.
            handleType = 0;
            intentTable.setOldTableName(intentTable.getTableName());
            LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?", tableID);
            refreshOrder(false, true);
        });
        //催菜
        binding.tvCuicai.setOnClickListener(view -> {
            handleType = 1;
            // Prints a whole-table urge ticket locally; no server request is made.
            FoodCashVipBgPrint.PrintDinnerFoodCuicai(intentTable, "");
        });
        //退菜
        binding.tvTuicai.setOnClickListener(view -> {
            // Only rows with a positive quantity, return status 0 and a product_id above 0 count
            // as returnable; with none, a toast is shown and no dialog opens.
            List<DinnerCartDB> dinnerCartDBS = LitePal.where("quantity > 0 AND sv_table_id = ? AND sv_return_status = 0 AND product_id > 0", tableID).find(DinnerCartDB.class);
            if (dinnerCartDBS == null || dinnerCartDBS.size() <= 0) {
                ToastUtils.show("无菜可退!");
                return;
            }

            // With the return password on, the typed text is hashed with Global.GetMD5,
            // upper-cased and compared to the stored "Return_Vegetables_Pwd" value. Only a match
            // sends the cancel request for the whole order, identified by sv_without_list_id.
            if (Constant.Return_Vegetables_Pwd) {//开启退菜密码
                new MaterialDialog.Builder(mContext)
                        .content("请输退菜密码")
                        .titleGravity(GravityEnum.CENTER)
                        .title("退菜密码")
                        .positiveText("确定")
                        .negativeColor(getResources().getColor(R.color.textColorGray))
                        .negativeText("取消")
                        .inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                        .input("退菜密码", "", (dialog, input) -> {
                            String pwd = Global.GetMD5(input.toString()).toUpperCase();
                            if (!pwd.equals(MySharedPreferences.getData("Return_Vegetables_Pwd", ""))) {
                                ToastUtils.show("退菜密码错误!");
                            } else {
                                showLoading("正在退菜...");
                                handleType = 2;
                                presenter.CancelWithOrderWithTableWithCatering(Login.getInstance().getValues().getAccess_token(), intentTable.getSv_without_list_id());
                            }
                        }).show();
            } else {
                // Without the password, a confirmation dialog guards the same whole-order cancel
                // request, whose reply is case 76.
                ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
                dialog.show("确定退掉全部菜品吗？", "确定", true);
                // This path sets handleType to 2, like the password path above.
                dialog.setOkListener(v -> {
                    showLoading("正在退菜...");
                    handleType = 2;
                    presenter.CancelWithOrderWithTableWithCatering(Login.getInstance().getValues().getAccess_token(), intentTable.getSv_without_list_id());
                });

            }

        });
        //叫起
        binding.tvJiaoqi.setOnClickListener(view -> {
            // Rows with sv_is_rouse 1 are set to 2 and saved locally first, and then the same
            // change is sent to the server as one update.
            handleType = 3;
            jiaoQiDinnerCartDBS = LitePal.where("sv_is_rouse=1 AND sv_table_id = ?", tableID).find(DinnerCartDB.class);
            if (jiaoQiDinnerCartDBS.size() > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < jiaoQiDinnerCartDBS.size(); i++) {
                    DinnerCartDB dinnerCartDB = jiaoQiDinnerCartDBS.get(i);
                    dinnerCartDB.setSv_is_rouse(2);
                    dinnerCartDB.setTasteList(dinnerCartDB.getTasteList());
                    dinnerCartDB.setChargingList(dinnerCartDB.getChargingList());
                    dinnerCartDB.setSpecList(dinnerCartDB.getSpecList());
                    dinnerCartDB.save();

                    // Ids are joined with a trailing comma, for example 12 and 15 give "12,15,".
                    stringBuilder.append(dinnerCartDB.getSv_without_product_id());
                    stringBuilder.append(",");
                }

                String sectionIdArray = stringBuilder.toString();
                // The substring drops the last comma, so the example becomes
                // "sv_without_product_id IN (12,15)"; the size check above ensures at least one
                // comma exists.
                presenter.UpdateTableRowByRowName(Login.getInstance().getValues().getAccess_token(), "without_product", "sv_is_rouse=2",
                        "sv_without_product_id IN (" + sectionIdArray.substring(0, sectionIdArray.length() - 1) + ")");
            } else {
                ToastUtils.show("没有需要叫起的菜！");
            }
        });
        //并台
        binding.tvBingtai.setOnClickListener(view -> {
            // Opens the merge dialog; handleType 4 makes the next full-order reply print the
            // merged-table receipt.
            handleType = 4;
            TableMergeDeskDialog mergeDeskDialog = new TableMergeDeskDialog();
            mergeDeskDialog.show(getChildFragmentManager(), "dialog");
        });
        //换台
        binding.tvHuantai.setOnClickListener(view -> {
            // The change dialog gets intentTable; handleType 5 makes the next full-order reply
            // print the changed-table receipt.
            handleType = 5;
            TableChangeDeskDialog changeDeskDialog = new TableChangeDeskDialog();
            changeDeskDialog.setIntentTable(intentTable);
            changeDeskDialog.show(getChildFragmentManager(), "dialog");

        });
        //清空订单
        binding.tvClear.setOnClickListener(view -> clearShopCart());
        //等叫
        binding.tvDengjiao.setOnClickListener(view -> {
            // Only rows with isAdd 1 are toggled. The current label picks the direction: "等叫" sets
            // sv_is_rouse to 1, and any other label sets it back to 0.
            List<DinnerCartDB> list = LitePal.where("isAdd=1 AND sv_table_id = ?", tableID).find(DinnerCartDB.class);
            // refreshOrder rewrites this label from whether any row of the table has sv_is_rouse
            // 1, so the label set here can be overwritten at once.
            if (binding.tvDengjiao.getText().toString().equals("等叫")) {
                for (int i = 0; i < list.size(); i++) {
                    DinnerCartDB dinnerCartDB = list.get(i);
                    dinnerCartDB.setSv_is_rouse(1);
                    dinnerCartDB.setTasteList(dinnerCartDB.getTasteList());
                    dinnerCartDB.setChargingList(dinnerCartDB.getChargingList());
                    dinnerCartDB.setSpecList(dinnerCartDB.getSpecList());
                    dinnerCartDB.save();
                }
                binding.tvDengjiao.setText("取消等叫");
            } else {
                for (int i = 0; i < list.size(); i++) {
                    DinnerCartDB dinnerCartDB = list.get(i);
                    dinnerCartDB.setSv_is_rouse(0);
                    dinnerCartDB.setTasteList(dinnerCartDB.getTasteList());
                    dinnerCartDB.setChargingList(dinnerCartDB.getChargingList());
                    dinnerCartDB.setSpecList(dinnerCartDB.getSpecList());
                    dinnerCartDB.save();
                }
                binding.tvDengjiao.setText("等叫");
            }
            refreshOrder(false, true);
        });
        //返回
        binding.txtBack.setOnClickListener(view -> back());
        // Places DinnerChangeRightFragment in dinner_right with intentTable as its "table"
        // argument; without a fragment manager it is only logged.
        if (getFragmentManager() != null) {
            DinnerChangeRightFragment rightFragment = new DinnerChangeRightFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("table", intentTable);
            rightFragment.setArguments(bundle);
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.replace(R.id.dinner_right, rightFragment, rightFragment.getClass().getSimpleName());
            transaction.commit();
        } else {
            Log.i(TAG, "onItemClick: getFragmentManager--null");
        }


    }

    //跳转到结算界面
    private void goSettle() {
        // Both settle pages receive intentTable under "table" and open in xdz_content;
        // Global.isConvergePay picks which one.
        Bundle bundle = new Bundle();
        bundle.putSerializable("table", intentTable);
        if (Global.isConvergePay()) {//汇聚结算
            DinnerConvergeSettleFragment convergeSettleFragment = new DinnerConvergeSettleFragment();
            convergeSettleFragment.setArguments(bundle);
            addFragment(convergeSettleFragment, R.id.xdz_content);
        } else {
            DinnerSettleFragment settleFragment = new DinnerSettleFragment();
            settleFragment.setArguments(bundle);
            addFragment(settleFragment, R.id.xdz_content);
        }
    }

    //小票打印
    private void cashSettlePrint(String printType) {
        // Prints only when the "GUESTS_ORDER_PRINT" preference is on, which it is by default. The
        // receipt has no member and uses the order number from intentTable, and the remark is used
        // once and then emptied.
        if (MySharedPreferences.getData("GUESTS_ORDER_PRINT", true)) {
            PrintInfoBean printInfoBean = new PrintInfoBean();
            printInfoBean.setMemberBean(null);
            printInfoBean.setOrderNumber(intentTable.getSv_order_nober_id());
            printInfoBean.setPrintType(printType);
            printInfoBean.setOrderTime(DateUtil.getDateTime(new Date()));
            printInfoBean.setZhifupinzheng("");
            printInfoBean.setContext(getActivity());
            printInfoBean.setRemark(remark);
            remark = "";

            FoodPrint.DinnerFoodSettlePrint(printInfoBean, intentTable);
        }

    }

    /**
     * Chooses by the row: one kind of fee row opens a people-count dialog, another only shows a
     * toast, returned rows show a toast, and other rows open an edit dialog that depends on
     * mIsAdd.
     */
    @Override
    public void onItemClick(View view, int position) {
        adapter.setItemColor(position);
        DinnerCartDB dinnerCartDB = dinnerCartDBList.get(position);
        // The two checks pair isAdd "-1", which dealDinner gives to server rows with product_id 0
        // or less, with product_id -3 or -1.
        if (dinnerCartDB.getIsAdd().equals("-1") && dinnerCartDB.getProduct_id() == -3) {
            DinnerPeopleTableDialog peopleTableDialog = new DinnerPeopleTableDialog(getActivity());
            peopleTableDialog.showDialog();
            peopleTableDialog.setOnItemClickListener(peopleTable -> {
                // The chosen count becomes the row's quantity and the table's people count, and
                // the list is redrawn in view mode.
                dinnerCartDB.setQuantity(peopleTable);
                dinnerCartDB.save();
                //修改就餐人数操作
                intentTable.setDinePeople(peopleTable);
                String peopleDinner = Global.getResourceString(R.string.people_num_) + peopleTable;
                binding.tvTablePeople.setText(peopleDinner);
                refreshOrder(false, false);
            });
        } else if (dinnerCartDB.getIsAdd().equals("-1") && dinnerCartDB.getProduct_id() == -1) {
            ToastUtils.show("定额收取服务费无需修改人数！");
        } else {
            // Rows with return status 1 or 2 cannot be edited.
            if (dinnerCartDB.getSv_return_status() == 2 || dinnerCartDB.getSv_return_status() == 1) {
                ToastUtils.show("此菜已退,无法修改！");
            } else {
                // In add mode the spec dialog edits the row and the list stays in add mode; in
                // view mode the change dialog is used, and its callbacks print tickets or reload
                // the order.
                if (mIsAdd) {
                    TableDinnerChangeSpecDialog mDialog = new TableDinnerChangeSpecDialog(getActivity());
                    mDialog.showSpec(dinnerCartDB);
                    mDialog.setOkDialogListener(view1 -> {
                        refreshOrder(false, true);
                    });
                } else {
                    TableDinnerChangeDialog mDialog = new TableDinnerChangeDialog(getActivity());
                    mDialog.showSpec(dinnerCartDB);
                    mDialog.setOkDialogListener(new TableChangeDialogListener() {
                        @Override
                        public void onOkClick(View v) {
                            refreshOrder(false, false);
                        }

                        @Override
                        public void onCuicaiClick(View v) {
                            //催菜小票打印
                            FoodCashVipBgPrint.PrintDinnerFoodSignCuicai(intentTable, dinnerCartDB, "");

                            new ShowMessageDialog(getActivity()).showNoCallBack("催单成功！", "确定", false);
                        }

                        @Override
                        public void onTuicaiClick(double tuicaishu) {
                            //退菜的小票打印
                            FoodCashVipBgPrint.PrintDinnerFoodSignTuicai(intentTable, dinnerCartDB, "", tuicaishu);

                            ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
                            dialog.show("退菜成功！", "确定", false);
                            dialog.setOkListener(v -> {
                                // After a single-dish return the full order is reloaded from the
                                // server when the dialog is confirmed.
                                handleType = 2;
                                presenter.GetGuandanmModelByTableId(Login.getInstance().getValues().getAccess_token(), tableID, "0", "0");
                            });
                        }

                        @Override
                        public void onJiaoqiClick() {
                            //叫起小票打印
                            FoodCashVipBgPrint.PrintDinnerFoodSignJiaoqi(intentTable, dinnerCartDB, "");

                            new ShowMessageDialog(getActivity()).showNoCallBack("起菜成功！", "确定", false);
                        }

                        @Override
                        public void onZengsongClick() {
                            // After a gift the full order is reloaded so the zeroed prices from
                            // dealDinner take effect.
                            showLoading("正在刷新就餐信息...");
                            presenter.GetGuandanmModelByTableId(Login.getInstance().getValues().getAccess_token(), tableID, "0", "0");
                        }
                    });
                }
            }
        }
    }

    /**
     * Adds one via changeOrderData selector 0, which enforces the remaining-stock limit.
     */
    @Override
    public void onAddClick(View view, int position) {
        adapter.setItemColor(position);
        changeOrderData(position, 0, 1);
    }

    @Override
    public void onLessClick(View view, int position) {
        adapter.setItemColor(position);
        changeOrderData(position, 1, 1);
    }

    @Override
    public void onNumberClick(View view, int position) {
        adapter.setItemColor(position);
        // The typed whole number replaces the quantity through selector 3, which falls into the
        // set branch of changeOrderData.
        InputNumTableDialog mDialog = new InputNumTableDialog(getActivity());
        mDialog.showIntDialog();
        mDialog.setNumClickListener(num -> changeOrderData(position, 3, num));
    }

    /**
     * Loading is dismissed first for every method code; the switch then acts only on the codes
     * listed, and any other code does nothing.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onHttpSuccess(int method, Message msg) {
        super.onHttpSuccess(method, msg);
        dismissLoading();
        switch (method) {
            case 19://获取整单
                dealDinner((GuadanByTableId) msg.obj);
                // handleType is not reset here, so after a merge or change each later full-order
                // reply prints that receipt again until another button sets handleType.
                if (handleType == 5) {
                    cashSettlePrint(Global.getResourceString(R.string.change_table_order));
                } else if (handleType == 4) {
                    cashSettlePrint(Global.getResourceString(R.string.merge_table_order));
                }
                break;
            case 600: //下单
                // After the server accepts the order, the add receipt, the labels and the kitchen
                // add ticket are printed before the local rows are deleted. The full order is
                // reloaded only after the dialog is confirmed.
                EventBus.getDefault().post(new Refresh(224));
                cashSettlePrint("加菜单");
                FoodLabelPrint.printLabel(foodGuadanBody);
                FoodCashVipBgPrint.PrintDinnerFoodAdd(intentTable, "");
                LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?", tableID);
                ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
                dialog.show("下单成功！", "确定", false);
                dialog.setOkListener(v -> {
                    showLoading("正在刷新就餐信息...");
                    presenter.GetGuandanmModelByTableId(Login.getInstance().getValues().getAccess_token(), tableID, "0", "0");
                });
                break;
            case 17://清桌
                // Posts Refresh with code 224, deletes the table's local rows and leaves the page.
                EventBus.getDefault().post(new Refresh(224));
                LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?", tableID);
                ToastUtils.show("清桌成功");
                dismissLoading();
                back();
                break;
            case 76://退菜
                // Every local row of the table is marked return status 2 and saved before the
                // receipts print. The rows are then deleted, and the reload waits for the dialog's
                // confirmation.
                List<DinnerCartDB> tuicai = LitePal.where("sv_table_id=?", tableID).find(DinnerCartDB.class);
                if (tuicai != null && tuicai.size() > 0)
                    for (DinnerCartDB dinnerCart : tuicai) {
                        dinnerCart.setSv_return_status(2);
                        dinnerCart.setTasteList(dinnerCart.getTasteList());
                        dinnerCart.setChargingList(dinnerCart.getChargingList());
                        dinnerCart.setSpecList(dinnerCart.getSpecList());
                        dinnerCart.save();
                    }
                dismissLoading();
                //小票打印
                cashSettlePrint("退菜单");

                FoodCashVipBgPrint.PrintDinnerFoodTuicai(intentTable, "");

                LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?", tableID);

                ShowMessageDialog dialog1 = new ShowMessageDialog(getActivity());
                dialog1.show("已经退菜！", "确定", false);
                dialog1.setOkListener(v -> {
                    showLoading("正在刷新就餐信息...");
                    presenter.GetGuandanmModelByTableId(Login.getInstance().getValues().getAccess_token(), tableID, "0", "0");
                });
                break;
            case 77://叫起
                // Prints the rows captured when the rouse button was pressed and redraws in view
                // mode.
                ToastUtils.show("叫起成功！");
                FoodCashVipBgPrint.PrintDinnerFoodJiaoqi(intentTable, jiaoQiDinnerCartDBS, "");
                refreshOrder(false, false);
                break;
            default:
                break;
        }
    }

    /**
     * Any failed request dismisses the loading and shows the error text; no local rows change.
     */
    @Override
    public void onHttpError(int method, String errorString, String body) {
        super.onHttpError(method, errorString, body);
        dismissLoading();
        ToastUtils.show(errorString);
    }

    /**
     * Applies a full-order reply: it fills intentTable and the header, then either keeps pending
     * add-mode rows or replaces the table's local rows with the server rows. It ends with a
     * view-mode refresh.
     */
    private void dealDinner(GuadanByTableId guadanByTableId) {
        // Without values or a product list only a toast is shown, and intentTable and the local
        // rows stay as they were.
        if (guadanByTableId.getValues() != null && guadanByTableId.getValues().getPrlist() != null) {

            List<GuadanByTableId.ValuesBean.PrlistBean> prlistBeans = guadanByTableId.getValues().getPrlist();

            intentTable.setOpen_date(guadanByTableId.getValues().getWt_datetime());
            intentTable.setOrder_money(guadanByTableId.getValues().getSv_order_actual_money());
            // On the first reply the old name equals the current name; on later replies it is the
            // name from the previous reply.
            if (TextUtils.isEmpty(tempTableName)) {
                //如果第一次赋值
                intentTable.setOldTableName(guadanByTableId.getValues().getSv_catering_grade());
            } else {
                intentTable.setOldTableName(tempTableName);
            }
            intentTable.setTableName(guadanByTableId.getValues().getSv_catering_grade());

            intentTable.setTableId(guadanByTableId.getValues().getSv_table_id());
            intentTable.setDinePeople(guadanByTableId.getValues().getSv_person_num());
            intentTable.setSv_order_nober_id(guadanByTableId.getValues().getSv_order_nober_id());
            //保存柜号
            intentTable.setSv_without_list_id(guadanByTableId.getValues().getSv_without_list_id());
            intentTable.setRemark(guadanByTableId.getValues().getSv_remark());
            intentTable.setHandleStyle(2);
            tempTableName = guadanByTableId.getValues().getSv_catering_grade();
            // Also stored in the static field, so it is shared by every instance.
            sv_without_list_id = guadanByTableId.getValues().getSv_without_list_id();

            binding.tvDate.setText("开台时间：" + DateUtil.toDateDay(intentTable.getOpen_date()));
            binding.tvTableNum.setText("桌号：" + guadanByTableId.getValues().getSv_catering_grade());

            String peopleDinner = Global.getResourceString(R.string.people_num_) + guadanByTableId.getValues().getSv_person_num();
            binding.tvTablePeople.setText(peopleDinner);

            // The server remark replaces any remark typed locally but not yet used.
            remark = guadanByTableId.getValues().getSv_remark();

            if (dinnerCartDBList != null && dinnerCartDBList.size() > 0)
                dinnerCartDBList.clear();

            //加菜状态订单不刷新
            if (LitePal.where("sv_table_id=? and isAdd = ?", tableID, "1").find(DinnerCartDB.class).size() > 0) {
                // While any row with isAdd 1 exists, the server rows are not copied, and the list
                // shows the pending rows in add mode with the last one highlighted.
                refreshOrder(true, true);
                return;
            }

            // Otherwise all local rows of the table are replaced by the server rows.
            LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?", tableID);
            if (prlistBeans != null && prlistBeans.size() > 0) {
                for (GuadanByTableId.ValuesBean.PrlistBean prlistBean : prlistBeans) {
                    DinnerCartDB dinnerCart = new DinnerCartDB();
                    dinnerCart.setCategory_id(String.valueOf(prlistBean.getProductcategory_id()));
                    dinnerCart.setCategory_name(String.valueOf(prlistBean.getSv_pc_name()));
                    dinnerCart.setSubCategoryId(String.valueOf(prlistBean.getProductsubcategory_id()));
                    dinnerCart.setSv_table_id(guadanByTableId.getValues().getSv_table_id());

                    // Server rows get isAdd "0" for real products and "-1" for product_id 0 or
                    // less; onEvent 225 and the view-mode query select exactly these values.
                    if (prlistBean.getProduct_id() > 0) {
                        dinnerCart.setIsAdd("0");
                    } else {
                        dinnerCart.setIsAdd("-1");
                    }
                    dinnerCart.setProduct_id(prlistBean.getProduct_id());
                    dinnerCart.setSv_without_product_id(prlistBean.getSv_without_product_id());
                    dinnerCart.setSv_p_name(prlistBean.getProduct_name());
                    dinnerCart.setSv_p_barcode(prlistBean.getSv_p_barcode());
                    dinnerCart.setSv_p_images(prlistBean.getSv_p_images());
                    int pricingMethod = prlistBean.getSv_pricing_method();
                    dinnerCart.setSv_pricing_method(pricingMethod);
                    // Pricing method 1 takes the weight as quantity; every other method takes the
                    // item count.
                    if (pricingMethod == 1) {
                        dinnerCart.setQuantity(prlistBean.getSv_p_weight());
                    } else {
                        dinnerCart.setQuantity(prlistBean.getProduct_num());
                    }
                    dinnerCart.setSv_p_storage(prlistBean.getSv_p_storage());
                    dinnerCart.setSv_newspec_algorithm(prlistBean.getSv_new_Cateringtastetype());
                    dinnerCart.setSv_p_unit(prlistBean.getSv_p_unit());
                    dinnerCart.setSelect_member_price(prlistBean.getSv_p_memberprice());
                    dinnerCart.setSv_p_member_unitprice(prlistBean.getSv_p_memberprice());
                    dinnerCart.setSv_p_minunitprice(prlistBean.getSv_p_minunitprice());
                    dinnerCart.setSv_p_mindiscount(prlistBean.getSv_p_mindiscount());
                    dinnerCart.setSv_printer_ip(prlistBean.getSv_printer_ip());
                    dinnerCart.setRemark(prlistBean.getSv_remark());
                    dinnerCart.setCombination_new(prlistBean.getCombination_new());
                    dinnerCart.setSv_return_status(prlistBean.getSv_return_status());
                    dinnerCart.setSv_product_is_give(prlistBean.isSv_product_is_give());
                    dinnerCart.setSv_is_cross_food(prlistBean.isSv_is_cross_food());
                    dinnerCart.setSv_is_rouse(prlistBean.getSv_is_rouse());
                    dinnerCart.setSv_product_type(prlistBean.getSv_product_type());
                    dinnerCart.setSv_product_integral(prlistBean.getSv_product_integral());

                    //已退或赠送的菜品价格清零
                    if (prlistBean.getSv_return_status() == 2 || prlistBean.isSv_product_is_give()) {
                        // Returned or gifted rows get all four prices set to 0, and their taste
                        // and topping lists are not built.
                        dinnerCart.setSv_p_taste_unitprice(0);
                        dinnerCart.setSv_p_unitprice(0);
                        dinnerCart.setChange_money(0d);
                        dinnerCart.setSv_p_sellprice(0);
                    } else {
                        // Taste prices and type-0 topping prices add up into one extras price, and
                        // spec entries are not added. For example, tastes of 2 and 1 plus a
                        // topping of 3 give 6.
                        double sv_p_taste_unitprice = 0.0d;
                        List<Taste> tastes = new ArrayList<>();
                        // A null or empty taste JSON leaves the taste list unset.
                        List<ProductTasteJson> productTasteJsons = JSONArray.parseArray(prlistBean.getProductTasteJson(), ProductTasteJson.class);
                        if (productTasteJsons != null && productTasteJsons.size() > 0) {
                            //口味
                            for (ProductTasteJson productTasteJson : productTasteJsons) {
                                Taste taste = new Taste();
                                taste.setIsChecked(true);
                                taste.setName(productTasteJson.getSv_taste_name());
                                taste.setPrice(productTasteJson.getSv_taste_price());
                                taste.setSv_newspec_algorithm(0);
                                taste.setSv_taste_id(productTasteJson.getSv_taste_id());
                                tastes.add(taste);
                                sv_p_taste_unitprice = CalculateUtil.add(sv_p_taste_unitprice, productTasteJson.getSv_taste_price());
                            }
                            dinnerCart.setTasteList(tastes);
                        }
                        // Entries with charging type 0 become toppings, and any other type becomes
                        // a spec.
                        List<CateringChargingJson> cateringChargingJsons = JSONArray.parseArray(prlistBean.getCateringChargingJson(), CateringChargingJson.class);

                        if (cateringChargingJsons != null && cateringChargingJsons.size() > 0) {
                            //加料
                            List<Charging> chargingList = new ArrayList<>();
                            //规格
                            List<Spec> specList = new ArrayList<>();
                            boolean isSpecList = false;

                            for (CateringChargingJson cateringChargingJson : cateringChargingJsons) {
                                if (cateringChargingJson.getSv_charging_type() == 0) {
                                    Charging taste = new Charging();
                                    taste.setSv_taste_id(cateringChargingJson.getSv_taste_id());
                                    taste.setPrice(cateringChargingJson.getSv_taste_price());
                                    taste.setName(cateringChargingJson.getSv_charging_name());
                                    taste.setSv_newspec_algorithm(cateringChargingJson.getSv_charging_type());
                                    taste.setChecked(true);
                                    chargingList.add(taste);
                                    sv_p_taste_unitprice = CalculateUtil.add(sv_p_taste_unitprice, cateringChargingJson.getSv_taste_price());
                                } else {
                                    Spec spec = new Spec();
                                    spec.setSv_taste_id(cateringChargingJson.getSv_taste_id());
                                    spec.setPrice(cateringChargingJson.getSv_taste_price());
                                    spec.setName(cateringChargingJson.getSv_charging_name());
                                    spec.setSv_newspec_algorithm(cateringChargingJson.getSv_charging_type());
                                    spec.setChecked(true);
                                    specList.add(spec);
                                    isSpecList = true;
                                }
                            }
                            // This overrides the algorithm copied from the server above, but only
                            // when the charging JSON has entries; it is 1 when any spec entry
                            // exists.
                            if (isSpecList)
                                dinnerCart.setSv_newspec_algorithm(1);
                            else
                                dinnerCart.setSv_newspec_algorithm(0);

                            dinnerCart.setChargingList(chargingList);
                            dinnerCart.setSpecList(specList);
                            dinnerCart.setSv_p_taste_unitprice(sv_p_taste_unitprice);
                            dinnerCart.setSv_p_unitprice(prlistBean.getProduct_price());
                            // The sell price is product_unitprice minus the extras price, for
                            // example 30 minus 6 gives 24, while the unit price keeps
                            // product_price.
                            double orderPrice = CalculateUtil.sub(prlistBean.getProduct_unitprice(), sv_p_taste_unitprice);
                            dinnerCart.setChange_money(orderPrice);
                            dinnerCart.setSv_p_sellprice(orderPrice);

                        } else {
                            dinnerCart.setSv_p_taste_unitprice(sv_p_taste_unitprice);
                            dinnerCart.setSv_p_unitprice(prlistBean.getProduct_price());
                            double orderPrice = CalculateUtil.sub(prlistBean.getProduct_unitprice(), sv_p_taste_unitprice);
                            dinnerCart.setChange_money(orderPrice);
                            dinnerCart.setSv_p_sellprice(orderPrice);

                        }
                    }

                    // Each row is saved and added to the list, but refreshOrder below clears the
                    // list and reloads it from LitePal.
                    dinnerCart.save();
                    dinnerCartDBList.add(dinnerCart);
                }
                // Notified only when there were server rows; refreshOrder notifies again in every
                // case.
                adapter.notifyDataSetChanged();

            }
            // Redraws in view mode, which lists positive-quantity rows with isAdd 0, -1 or 1,
            // sorted by isAdd.
            refreshOrder(false, false);
        } else {
            ToastUtils.show("获取桌台信息失败");
        }
    }

    /**
     * is highlights and scrolls to the last row; isAdd sets the mode. Both mIsAdd and the adapter
     * status are set before the list is rebuilt, so every later check here uses the new mode.
     */
    public void refreshOrder(boolean is, boolean isAdd) {
        mIsAdd = isAdd;
        adapter.setItemStatus(isAdd);
        List<DinnerCartDB> orderList;

        if (dinnerCartDBList != null && dinnerCartDBList.size() > 0) {
            dinnerCartDBList.clear();
        }
        if (mIsAdd) {
            // Add mode lists only positive-quantity rows with isAdd 1 and hides the dish and table
            // action bars while showing the clear bar.
            orderList = LitePal.where("quantity>0 AND sv_table_id=?  AND isAdd=1 ", tableID).order("isAdd asc").find(DinnerCartDB.class);
            binding.llyChangeCai.setVisibility(View.GONE);
            binding.llChangeTable.setVisibility(View.GONE);
            binding.llClearOrder.setVisibility(View.VISIBLE);
            //根据是否有等叫菜品 改变 tvDengjiao 显示
            if (LitePal.where("sv_is_rouse=1 AND sv_table_id=?", tableID).count(DinnerCartDB.class) > 0) {
                binding.tvDengjiao.setText("取消等叫");
            } else {
                binding.tvDengjiao.setText("等叫");
            }
            // The clear and wait-call buttons are enabled only while at least one
            // positive-quantity row with isAdd 1 exists.
            int countClear = LitePal.where("quantity>0 AND isAdd=1 AND sv_table_id=?", tableID).find(DinnerCartDB.class).size();
            if (countClear > 0) {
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
            // View mode lists every positive-quantity row with isAdd 0, -1 or 1, ordered by isAdd
            // so server rows come before pending ones.
            orderList = LitePal.where("quantity>0 AND sv_table_id=?  AND isAdd IN (0,-1,1) ", tableID).order("isAdd asc").find(DinnerCartDB.class);
            binding.llyChangeCai.setVisibility(View.VISIBLE);
            binding.llChangeTable.setVisibility(View.VISIBLE);
            binding.llClearOrder.setVisibility(View.GONE);

        }

        // A null query result leaves the list empty.
        if (orderList != null)
            dinnerCartDBList.addAll(orderList);
        adapter.notifyDataSetChanged();
        if (is) {
            adapter.setItemColor(adapter.getItemCount() - 1);
            binding.recyclerViewOrder.scrollToPosition(adapter.getItemCount() - 1);
        }

        double total = 0;
        if (dinnerCartDBList.size() > 0) {
            binding.tvSelectedCost.setBackground(mContext.getResources().getDrawable(R.drawable.btn_order_ok_blue));
            binding.tvSelectedCost.setTextColor(mContext.getResources().getColor(R.color.white));
            binding.tvSelectedCost.setEnabled(true);
            binding.tvCountOrder.setVisibility(View.VISIBLE);

            // The total is computed for the whole table by GlobalProductCalculateUtil, not from
            // the shown list.
            total = GlobalProductCalculateUtil.getDinnerSellTotalPrice(tableID);
            List<DinnerCartDB> countOrder = LitePal.where("quantity>0 AND sv_table_id=?", tableID).find(DinnerCartDB.class);
            // With a positive total or any positive-quantity row, the label reads order in add
            // mode or collect in view mode, followed by the total; otherwise it reads clear table,
            // which the click handler treats as the clear action.
            if (total > 0 || countOrder.size() > 0) {
                if (mIsAdd) {
                    binding.llyChangeCai.setVisibility(View.GONE);
                    binding.tvSelectedCost.setText("下单￥ " + Global.getDoubleMoney(total));
                } else {
                    binding.llyChangeCai.setVisibility(View.VISIBLE);
                    binding.tvSelectedCost.setText("收款￥ " + Global.getDoubleMoney(total));
                }
            } else {
                binding.tvSelectedCost.setText("清桌");
            }
            // The count is the number of shown rows, not the sum of quantities: two rows of
            // quantity 3 show 2.
            String dinnerCarNumberFormat = String.format(getResources().getString(R.string.count), dinnerCartDBList.size());
            binding.tvCountOrder.setText(dinnerCarNumberFormat);
            binding.tvSearchResult.setVisibility(View.GONE);
        } else {
            // With no rows the main button is greyed and disabled, so neither ordering nor
            // settling can start.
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


        // The second display gets the same list and total, with total 0 when the list is empty. On
        // the T1 model it is shown only while the "scrren_switch" preference is on.
        if (Global.isShangmiT1()) {
            if (MySharedPreferences.getData("scrren_switch", false)) {
                SecondSMManager.getInstance(getContext());
                SecondSMManager.secondarySmShow(null, null, null, dinnerCartDBList, null, total);
            }
        } else {
            SecondaryScreenDisplay.secondaryDinnerFoodShow(getActivity(), dinnerCartDBList, total);
        }
    }

    /**
     * 改变桌上订单的数据
     *
     * @param index    订单index
     * @param selector 操作方式
     * @param num      操作数量
     */
    private void changeOrderData(int index, int selector, int num) {
        // Changes one row's quantity and returns to add mode; selector 0 adds num, 1 subtracts
        // num, and any other value sets it to num.
        DinnerCartDB dinnerCartDB = dinnerCartDBList.get(index);
        if (dinnerCartDB != null) {

            // The stock limit applies only to rows with sv_is_select and a positive remaining
            // amount; the sum counts rows with isAdd 1 for the same product in every table.
            if (selector == 0) {
                //大于剩余量选择  则不能点
                if (dinnerCartDB.isSv_is_select() && dinnerCartDB.getSv_select_remaining() > 0) {
                    //查询已经点了多少个
                    double product_num = LitePal.where("product_id=? AND isAdd=1", String.valueOf(dinnerCartDB.getProduct_id())).sum(DinnerCartDB.class, "quantity", double.class);
                    // A +1 tap is refused once the sum reaches the remaining stock. For example,
                    // with 5 remaining and 5 ordered it is refused. A typed amount is refused when
                    // the sum of the other rows plus the amount exceeds it, so 3 ordered elsewhere
                    // plus 2 typed is allowed against 5.
                    if (product_num >= dinnerCartDB.getSv_select_remaining()) {
                        new ShowMessageDialog(getActivity()).showNoCallBack("此菜品已沽清，最多只能点" + Global.getDoubleString(dinnerCartDB.getSv_select_remaining()) + dinnerCartDB.getSv_p_unit(), "好的", false);
                        return;
                    }
                }
                dinnerCartDB.setQuantity(dinnerCartDB.getQuantity() + num);
            } else if (selector == 1) {
                dinnerCartDB.setQuantity(dinnerCartDB.getQuantity() - num);

            } else {
                //大于剩余量选择  则不能点
                if (dinnerCartDB.isSv_is_select() && dinnerCartDB.getSv_select_remaining() > 0) {
                    //查询已经点了多少个
                    double product_num = LitePal.where("product_id=? AND isAdd=1", String.valueOf(dinnerCartDB.getProduct_id())).sum(DinnerCartDB.class, "quantity", double.class);
                    // The row's own quantity is taken out of the sum only when the row has isAdd
                    // 1, since only such rows are in the sum. With 5 remaining, a sum of 4 that
                    // includes this row's 3, and 4 typed: 4 - 3 + 4 = 5, which is allowed.
                    if (product_num - ("1".equals(dinnerCartDB.getIsAdd()) ? dinnerCartDB.getQuantity() : 0) + num > dinnerCartDB.getSv_select_remaining()) {
                        new ShowMessageDialog(getActivity()).showNoCallBack("此菜品已沽清，最多只能点" + Global.getDoubleString(dinnerCartDB.getSv_select_remaining()) + dinnerCartDB.getSv_p_unit(), "好的", false);
                        return;
                    }
                }
                // The typed amount replaces the quantity; a typed 0 keeps the row at 0, and the
                // delete below then removes it.
                dinnerCartDB.setQuantity(num);
            }
            // Each save here first sets the three lists from their own getters, as every save of a
            // DinnerCartDB in this class does.
            dinnerCartDB.setTasteList(dinnerCartDB.getTasteList());
            dinnerCartDB.setSpecList(dinnerCartDB.getSpecList());
            dinnerCartDB.setChargingList(dinnerCartDB.getChargingList());
            dinnerCartDB.save();
            // A zero amount or a zero result removes the zero-quantity rows of this table.
            if (num == 0 || dinnerCartDB.getQuantity() == 0) {
                // The delete covers every zero-quantity row of the table, not only the one just
                // changed.
                String where = "quantity = 0 AND sv_table_id=?";
                LitePal.deleteAll(DinnerCartDB.class, where, tableID);
            }

            // Always redraws in add mode, whichever mode the change started from.
            refreshOrder(false, true);

        } else {
            Log.i(TAG, "changeOrderData: ");
        }

    }

    private void clearShopCart() {
        // Nothing is deleted until the dialog's confirm button is pressed.
        ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
        dialog.show("清空已选物品？", "清空", true);
        dialog.setOkListener(view -> {
            // Removes every row of this table with isAdd 1, and then stays in add mode.
            String where = "isAdd=1 AND sv_table_id=?";
            LitePal.deleteAll(DinnerCartDB.class, where, tableID);
            refreshOrder(false, true);
        });

    }

    //通知刷新桌台
    private void sendSocket() {
        // The socket is created once with the user id, and its emitter is set up before the socket
        // starts; later calls reuse it.
        if (socketRefreshTable == null) {
            socketRefreshTable = new SocketRefreshTable(new Handler());
            socketRefreshTable.initEmitter(Login.getInstance().getUserInfo().getUser_id());
            socketRefreshTable.initSocket();
        }
        // Each call sends one refresh request to the desk server for this user.
        socketRefreshTable.sendRefreshDeskServer(Login.getInstance().getUserInfo().getUser_id());
    }

    /**
     * Unregisters from EventBus, which onCreate registered, and stops the socket only if
     * sendSocket ever created it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (socketRefreshTable != null)
            socketRefreshTable.StopSocket();
    }


}
