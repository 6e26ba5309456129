/*
 * Runs the left pane of the anti-settlement screen for one table: it loads a held order from the
 * server, rewrites the table's local DinnerCartDB rows, and lists them for editing, returning,
 * adding or settling. onCreate reads the IntentTable argument and opens the table socket, and
 * initViews adds the right pane and requests the order detail through PayPresenter. The reply
 * reaches onHttpSuccess code 12, where dealDinner rebuilds the rows and intentTable and
 * refreshOrder shows them. Both the intentTable object and the LitePal rows keyed by its table id
 * are shared state, changed by dialogs, click handlers, EventBus events and presenter callbacks.
 * refreshOrder's isAdd flag switches between showing the original rows and showing newly added
 * ones.
 */
package com.torvito.total.xiaodezi_land.fragment.accountBill.AntiCheckout;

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
import com.torvito.total.constant.RefreshFoodDetail;
import com.torvito.total.constant.RefreshTableDinnerCar;
import com.torvito.total.constant.RequestAntiSettlement;
import com.torvito.total.databinding.FragmentAntiCheckoutLeftBinding;
import com.torvito.total.model.database.Charging;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.Spec;
import com.torvito.total.model.database.Taste;
import com.torvito.total.model.entity.AntiSettlement;
import com.torvito.total.model.entity.CateringChargingJson;
import com.torvito.total.model.entity.GuaDanDetail;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.ProductTasteJson;
import com.torvito.total.myinterface.TableChangeDialogListener;
import com.torvito.total.myinterface.TableOrderItemClickListener;
import com.torvito.total.presenter.PayPresenter;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.SocketRefresh.SocketRefreshTable;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.widget.DinnerPeopleTableDialog;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.view.widget.TableDinnerChangeDialog;
import com.torvito.total.view.widget.TableDinnerChangeSpecDialog;
import com.torvito.total.xiaodezi_land.adapter.DinnerChangeAdapter;
import com.torvito.total.xiaodezi_land.fragment.BaseLandFragment;
import com.torvito.total.xiaodezi_land.print.FoodCashVipBgPrint;
import com.torvito.total.xiaodezi_land.print.FoodPrint;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

/**
 * Also receives the adapter's row callbacks (item, add, less and number clicks) through
 * TableOrderItemClickListener.
 */
public class AntiCheckoutFragment extends BaseLandFragment implements TableOrderItemClickListener {
    private FragmentAntiCheckoutLeftBinding binding;

    /**
     * The same list instance is handed to the adapter, so refreshOrder clears and refills it in
     * place instead of reassigning it.
     */
    private List<DinnerCartDB> dinnerCartDBList = new ArrayList<>();
    private DinnerChangeAdapter adapter;
    private PayPresenter presenter;
    private SocketRefreshTable socketRefreshTable;
    /**
     * Whole-order remark edited through the remark dialog. It is copied into intentTable only when
     * the order button is pressed, and it is read from intentTable once in initViews.
     */
    private String remark = "";
    /**
     * Replaced by the "table" argument in onCreate. If there are no arguments this empty instance
     * stays and a toast is shown.
     */
    private IntentTable intentTable = new IntentTable();
    /**
     * False shows the original rows (isAdd 0 or -1) and makes the order button open the settle
     * screen. True shows the new rows (isAdd 1) and makes the button submit an anti-settlement.
     */
    private boolean mIsAdd = false;//是否是加菜
    /**
     * Holds whatever UIUtils.getFocus returns after each editor action. The editor listener reads
     * it to decide whether IME_NULL counts as scanner input.
     */
    private boolean IsScan = true;//是否是扫码

    /**
     * Registration is guarded because EventBus throws if the same subscriber is registered twice.
     * onDestroy unregisters it again.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        Bundle bundle = getArguments();
        if (bundle != null)
            intentTable = (IntentTable) bundle.getSerializable("table");
        else {
            ToastUtils.show("获取桌台信息失败...");
        }

        //初始化通信
        socketRefreshTable = new SocketRefreshTable(new Handler());
        // The emitter is keyed by the logged-in user id. The same socket later tells the server to
        // refresh desks after a successful add (code 70), and it is stopped in onDestroy.
        socketRefreshTable.initEmitter(Login.getInstance().getUserInfo().getUser_id());
        socketRefreshTable.initSocket();
    }

    /**
     * Only status 227 is handled, and any other status is ignored. It drops this table's original
     * rows (isAdd 0 or -1), then shows add mode scrolled to the last row.
     */
    @Subscribe
    public void onEvent(RefreshTableDinnerCar refreshTableDinnerCar) {

        if (refreshTableDinnerCar.status == 227) {
            LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=? AND isAdd IN (0,-1) ", intentTable.getTableId());
            refreshOrder(true, true);
        }

    }

    /**
     * Gives focus back to the search field each time the fragment resumes, so scanned codes land
     * there.
     */
    @Override
    public void onResume() {
        super.onResume();
        IsScan = UIUtils.getFocus(true, binding.editSearch);
    }

    /**
     * rootView is kept across calls, so inflation, the presenter and initViews run only the first
     * time. Later calls return the cached view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        try {
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_anti_checkout_left, container, false);
                rootView = binding.getRoot();

                if (presenter == null)
                    presenter = new PayPresenter(this);

                initViews();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }


    private void initViews() {
        // The right pane is added into R.id.dinner_right and gets the same table under the same
        // "table" key.
        if (getFragmentManager() != null) {
            AntiCheckoutRightFragment antiCheckoutRightFragment = new AntiCheckoutRightFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("table", intentTable);
            antiCheckoutRightFragment.setArguments(bundle);
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.dinner_right, antiCheckoutRightFragment, antiCheckoutRightFragment.getClass().getSimpleName());
            fragmentTransaction.commit();
        } else {
            Log.i(TAG, "onItemClick: getFragmentManager--null");
        }
        //获取购物车数据
        showLoading("正在刷新就餐信息...");
        // The reply arrives asynchronously in onHttpSuccess code 12. The list therefore starts
        // empty and is filled only once dealDinner runs.
        presenter.GetguandanDetail(Login.getInstance().getValues().getAccess_token(), Constant.IS_PROMOTION, intentTable.getSv_without_list_id(), "0", "0");


        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        binding.recyclerViewOrder.setLayoutManager(linearLayoutManager);
        // Built with mIsAdd still false, so rows start in original mode. refreshOrder later
        // switches the adapter with setItemStatus.
        adapter = new DinnerChangeAdapter(dinnerCartDBList, mIsAdd);
        binding.recyclerViewOrder.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        DefaultItemAnimator animator = new DefaultItemAnimator();
        animator.setRemoveDuration(300);
        binding.recyclerViewOrder.setItemAnimator(animator);

        binding.tvDate.setText("开台时间：" + DateUtil.toDateDay(intentTable.getOpen_date()));
        binding.tvTableNum.setText("桌号：" + intentTable.getTableName());
        binding.tvTablePeople.setText(Global.getResourceString(R.string.people_num_) + intentTable.getDinePeople());

        remark = intentTable.getRemark();
        // Guarded against double clicks. In add mode it builds an AntiSettlement from intentTable,
        // including the remark just copied, and posts it, with the result arriving as code 70.
        // Otherwise it opens the settle fragment in R.id.xdz_content with the table.
        binding.tvSelectedCost.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                intentTable.setRemark(remark);
                if (mIsAdd) {
                    showLoading("正在下单...");
                    AntiSettlement antiSettlement = RequestAntiSettlement.DinnerAntiSettlement(intentTable);
                    presenter.AntiSettlement(Login.getInstance().getValues().getAccess_token(), antiSettlement);
                } else {
                    AntiCheckoutSettleFragment antiCheckoutSettleFragment = new AntiCheckoutSettleFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("table", intentTable);
                    antiCheckoutSettleFragment.setArguments(bundle);
                    addFragment(antiCheckoutSettleFragment, R.id.xdz_content);
                }
            } else {
                Log.i(TAG, "commitOrder: ");
            }
        });

        // Only toggles the search button, which is hidden while the field is empty.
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

        // There are three branches: IME_NULL from a scanner, the IME search action, and any other
        // action, which just takes focus back and consumes the event.
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {

            // IME_NULL while IsScan is true is taken as the enter key from a scanner. The field is
            // cleared 600 ms later, and focus is handed back by IsScan.
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                String scanResult = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(scanResult)) {
                    //隐藏键盘
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    // Event code 242 with the text is posted for other subscribers. This class
                    // does not handle RefreshFoodDetail itself.
                    EventBus.getDefault().post(new RefreshFoodDetail(242, scanResult));
                    new Handler().postDelayed(() -> binding.editSearch.setText(""), 600);

                    IsScan = UIUtils.getFocus(false, binding.editSearch);
                } else {//输入内容为空
                    IsScan = UIUtils.getFocus(true, binding.editSearch);
                }
                return true;
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String search = binding.editSearch.getText().toString();
                if (TextUtils.isEmpty(search)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                } else {
                    EventBus.getDefault().post(new RefreshFoodDetail(242, search));
                }

                IsScan = UIUtils.getFocus(false, binding.editSearch);
                return true;
            }

            IsScan = UIUtils.getFocus(true, binding.editSearch);
            binding.editSearch.setFocusable(true);
            binding.editSearch.setFocusableInTouchMode(true);
            binding.editSearch.requestFocus();

            return true;
        });

        // Posts the current text even when it is empty, unlike the IME search branch, and then
        // hides the keyboard.
        binding.tvSearch.setOnClickListener(v -> {
            String search = binding.editSearch.getText().toString();
            EventBus.getDefault().post(new RefreshFoodDetail(242, search));
            Global.hideSoftInputFromWindow(v);
        });

        binding.tvRemark.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                // The input is prefilled with the current remark. A null input stores "".
                new MaterialDialog.Builder(mContext).content("请输入备注内容")
                        .titleGravity(GravityEnum.CENTER)
                        .title("整单备注")
                        .positiveText("确定")
                        .negativeColor(getResources().getColor(R.color.textColorGray))
                        .negativeText("取消")
                        .input("", remark, (dialog1, input) -> remark = (input != null) ? input.toString() : "")
                        .show();
            } else {
                Log.i(TAG, "commitOrder: ");
            }
        });

        //加菜
        binding.tvJiacai.setOnClickListener(view -> {
            // Deletes every local row of the table, original ones included, and then shows add
            // mode, which starts empty. The original rows come back only when the order detail is
            // loaded again.
            LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?", intentTable.getTableId());
            refreshOrder(false, true);
        });
        //退菜
        binding.tvTuicai.setOnClickListener(view -> {
            // Counts returnable dishes: positive quantity, return status 0 and a real product id
            // above zero. The request that follows returns the whole order by sv_without_list_id,
            // not the rows found here.
            List<DinnerCartDB> tuicaiList = LitePal.where("quantity > 0 AND sv_table_id = ? AND sv_return_status = 0 AND product_id > 0", intentTable.getTableId()).find(DinnerCartDB.class);
            if (tuicaiList != null && tuicaiList.size() > 0) {
                // When the return password is enabled, the input's uppercased MD5 must equal the
                // hash stored under "Return_Vegetables_Pwd". Otherwise a plain confirm dialog is
                // shown.
                if (Constant.Return_Vegetables_Pwd) {
                    new MaterialDialog.Builder(mContext).content("请输退菜密码")
                            .titleGravity(GravityEnum.CENTER)
                            .title("退菜密码")
                            .positiveText("确定")
                            .negativeColor(getResources().getColor(R.color.textColorGray))
                            .negativeText("取消")
                            .inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                            .input("退菜密码", "", (dialog1, input) -> {
                                if (Global.GetMD5(input.toString()).toUpperCase().equals(MySharedPreferences.getData("Return_Vegetables_Pwd", ""))) {
                                    showLoading("正在退菜...");
                                    presenter.CancelWithOrderWithTableWithCatering(Login.getInstance().getValues().getAccess_token(), intentTable.getSv_without_list_id());
                                } else {
                                    ToastUtils.show("退菜密码错误!");
                                }
                            })
                            .show();
                } else {
                    ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
                    dialog.show("确定退掉全部菜品吗？", "确定", true);
                    dialog.setOkListener(view1 -> {
                        showLoading("正在退菜...");
                        presenter.CancelWithOrderWithTableWithCatering(Login.getInstance().getValues().getAccess_token(), intentTable.getSv_without_list_id());
                    });
                }
            } else {
                ToastUtils.show("无菜可退!");
            }
        });
        binding.txtBack.setOnClickListener(view -> back());
    }

    //结账打印
    private void cashSettlePrint(String printType) {
        if (MySharedPreferences.getData("GUESTS_ORDER_PRINT", true)) {
            PrintInfoBean printInfoBean = new PrintInfoBean();
            printInfoBean.setMemberBean(null);
            printInfoBean.setOrderNumber(intentTable.getSv_order_nober_id());
            printInfoBean.setPrintType(printType);
            printInfoBean.setOrderTime(DateUtil.getDateTime(new Date()));
            printInfoBean.setZhifupinzheng("");
            printInfoBean.setContext(getActivity());
            FoodPrint.DinnerFoodSettlePrint(printInfoBean, intentTable);
        }
    }


    /**
     * 单击菜品
     *
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(View view, int position) {
        adapter.setItemColor(position);
        DinnerCartDB dinnerCartDB = dinnerCartDBList.get(position);
        if (dinnerCartDB.getIsAdd().equals("-1") && dinnerCartDB.getProduct_id() == -3) {
            //就餐人数
            DinnerPeopleTableDialog dinnerPeopleTableDialog = new DinnerPeopleTableDialog(getActivity());
            dinnerPeopleTableDialog.showDialog();
            dinnerPeopleTableDialog.setOnItemClickListener(people_num -> {
                dinnerCartDB.setQuantity(people_num);
                // The new count is saved before the sum is queried, so the saved row is included
                // in people_sum.
                dinnerCartDB.save();
                // The label shows the sum of quantity over the diner-count rows (product_id -3) of
                // the table, while intentTable stores only the number just picked.
                int people_sum = 0;
                List<DinnerCartDB> people_num_list = LitePal.where("isAdd=-1 AND product_id = -3 AND sv_table_id = ?", intentTable.getTableId()).find(DinnerCartDB.class);
                for (DinnerCartDB dinnerCartDB1 : people_num_list) {
                    people_sum += dinnerCartDB1.getQuantity();
                }
                intentTable.setDinePeople(people_num);
                binding.tvTablePeople.setText(Global.getResourceString(R.string.people_num_) + people_sum);
                // Stays in original mode without scrolling.
                refreshOrder(false, false);
            });
        } else if (dinnerCartDB.getIsAdd().equals("-1") && dinnerCartDB.getProduct_id() == -1) {
            //定额收取服务费
            ToastUtils.show("定额收取服务费无需修改人数！");
        } else if (dinnerCartDB.getSv_return_status() == 2  || dinnerCartDB.getSv_return_status() == 1) {
            ToastUtils.show("此菜已退,无法修改！");
        } else {
            if (mIsAdd) {
                TableDinnerChangeSpecDialog changeSpecDialog = new TableDinnerChangeSpecDialog(getActivity());
                changeSpecDialog.showSpec(dinnerCartDB);
                // Editing a new dish keeps the list in add mode.
                changeSpecDialog.setOkDialogListener(view1 -> refreshOrder(false, true));
            } else {
                TableDinnerChangeDialog changeSpecDialog = new TableDinnerChangeDialog(getActivity());
                changeSpecDialog.showSpec(dinnerCartDB);
                // Remind, serve-now and return actions print a kitchen slip for this single dish.
                // Return and gift also reload the order from the server, because the server side
                // has changed.
                changeSpecDialog.setOkDialogListener(new TableChangeDialogListener() {
                    @Override
                    public void onOkClick(View view) {
                        refreshOrder(false, false);
                    }

                    @Override
                    public void onCuicaiClick(View view) {
                        FoodCashVipBgPrint.PrintDinnerFoodSignCuicai(intentTable, dinnerCartDB, "");
                        new ShowMessageDialog(getActivity()).showNoCallBack("催单成功！", "确定", false);
                    }

                    @Override
                    public void onTuicaiClick(double input) {
                        // input is the returned quantity chosen in the dialog, passed on to the
                        // slip. The reload waits until the confirmation is dismissed.
                        FoodCashVipBgPrint.PrintDinnerFoodSignTuicai(intentTable, dinnerCartDB, "", input);
                        ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
                        dialog.show("退菜成功！", "确定", false);
                        dialog.setOkListener(view -> {
                            showLoading("正在刷新就餐信息...");
                            presenter.GetguandanDetail(Login.getInstance().getValues().getAccess_token(), Constant.IS_PROMOTION, intentTable.getSv_without_list_id(), "0", "0");
                        });
                    }

                    @Override
                    public void onJiaoqiClick() {
                        FoodCashVipBgPrint.PrintDinnerFoodSignJiaoqi(intentTable, dinnerCartDB, "");
                        new ShowMessageDialog(getActivity()).showNoCallBack("起菜成功！", "确定", false);
                    }

                    @Override
                    public void onZengsongClick() {
                        showLoading("正在刷新就餐信息...");
                        presenter.GetguandanDetail(Login.getInstance().getValues().getAccess_token(), Constant.IS_PROMOTION, intentTable.getSv_without_list_id(), "0", "0");

                    }
                });
            }
        }
    }

    /**
     * 加菜
     *
     * @param view
     * @param position
     */
    @Override
    public void onAddClick(View view, int position) {
        adapter.setItemColor(position);
        changeOrderData(position, 0, 1);

    }

    /**
     * 减菜
     *
     * @param view
     * @param position
     */
    @Override
    public void onLessClick(View view, int position) {
        adapter.setItemColor(position);
        changeOrderData(position, 1, 1);
    }

    /**
     * 设置数量
     *
     * @param view
     * @param position
     */
    @Override
    public void onNumberClick(View view, int position) {
        // Sets the entered value as the absolute quantity through type 3.
        adapter.setItemColor(position);
        InputNumTableDialog oneInputDialog = new InputNumTableDialog(getActivity());
        oneInputDialog.showIntDialog();
        oneInputDialog.setNumClickListener(inputResult -> changeOrderData(position, 3, inputResult));
    }

    /**
     * Handles codes 12, 76 and 70. Any other code only dismisses the loading dialog.
     */
    @Override
    public void onHttpSuccess(int code, Message msg) {
        super.onHttpSuccess(code, msg);
        dismissLoading();
        switch (code) {
            case 12:
                GuaDanDetail guaDanDetail = (GuaDanDetail) msg.obj;
                dealDinner(guaDanDetail);
                dismissLoading();
                break;

            // Prints the return slip and the kitchen return slip, then drops the local rows. The
            // order is reloaded only after the confirmation is dismissed.
            case 76://退菜
                dismissLoading();
                cashSettlePrint("退菜单");
                FoodCashVipBgPrint.PrintDinnerFoodTuicai(intentTable, "");
                LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?", intentTable.getTableId());
                ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
                dialog.show("已经退菜！", "确定", false);
                dialog.setOkListener(view -> {
                    showLoading("正在刷新就餐信息...");
                    presenter.GetguandanDetail(Login.getInstance().getValues().getAccess_token(), Constant.IS_PROMOTION, intentTable.getSv_without_list_id(), "0", "0");
                });
                break;
            // The desk refresh is sent before printing, and the local rows are dropped, so the
            // later reload rebuilds them all as originals.
            case 70://加菜/反结账
                if (socketRefreshTable != null)
                    socketRefreshTable.sendRefreshDeskServer(Login.getInstance().getUserInfo().getUser_id());
                FoodCashVipBgPrint.PrintDinnerFoodAdd(intentTable, "");
                cashSettlePrint("反结账加菜单");
                LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?", intentTable.getTableId());
                dialog = new ShowMessageDialog(getActivity());
                dialog.show("下单成功！", "确定", false);
                dialog.setOkListener(view -> {
                    showLoading("正在刷新就餐信息...");
                    presenter.GetguandanDetail(Login.getInstance().getValues().getAccess_token(), Constant.IS_PROMOTION, intentTable.getSv_without_list_id(), "0", "0");
                });
                break;
        }
    }

    @Override
    public void onHttpError(int code, String msg, String error) {
        // Any failed request closes the loading dialog and shows the server message as a toast.
        super.onHttpError(code, msg, error);
        dismissLoading();
        ToastUtils.show(msg);
    }

    public void refreshOrder(boolean isScroll, boolean isAdd) {
        mIsAdd = isAdd;
        adapter.setItemStatus(isAdd);
        if (dinnerCartDBList != null && dinnerCartDBList.size() > 0)
            dinnerCartDBList.clear();

        List<DinnerCartDB> addList;//显示的list
        if (mIsAdd) {
            // handleStyle 2 marks an add. This method does not reset it in original mode, and only
            // dealDinner sets 1.
            intentTable.setHandleStyle(2);
            //下单的时候。。。。。只显示新增的
            addList = LitePal.where("quantity>0 AND sv_table_id=?  AND isAdd=1 ", intentTable.getTableId())
                    .order("isAdd asc").find(DinnerCartDB.class);
            binding.llyChangeCai.setVisibility(View.GONE);
        } else {
            //反结账-显示原有的（isAdd为0或-1）
            addList = LitePal.where("quantity>0 AND sv_table_id=?  AND isAdd IN (0,-1) ", intentTable.getTableId())
                    .order("isAdd asc").find(DinnerCartDB.class);
            binding.llyChangeCai.setVisibility(View.VISIBLE);
        }

        if (addList != null)
            dinnerCartDBList.addAll(addList);
        adapter.notifyDataSetChanged();

        if (isScroll) {
            adapter.setItemColor(adapter.getItemCount() - 1);
            binding.recyclerViewOrder.scrollToPosition(adapter.getItemCount() - 1);
        }

        if (dinnerCartDBList.size() > 0) {
            binding.tvSelectedCost.setBackground(mContext.getResources().getDrawable(R.drawable.btn_order_ok_blue));
            binding.tvSelectedCost.setTextColor(mContext.getResources().getColor(R.color.white));
            binding.tvSelectedCost.setEnabled(true);
            binding.tvCountOrder.setVisibility(View.VISIBLE);

            double pay1;
            // The total comes from GlobalProductCalculateUtil for the whole table id, not from the
            // rows just listed. A total of zero or below shows "收款￥ 0.00" in either mode.
            pay1 = GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId());
            if (pay1 > 0) {
                if (mIsAdd) {
                    binding.llyChangeCai.setVisibility(View.GONE);
                    binding.tvSelectedCost.setText("下单￥ " + Global.getDoubleMoney(pay1));
                } else {
                    binding.llyChangeCai.setVisibility(View.VISIBLE);
                    binding.tvSelectedCost.setText("收款￥ " + Global.getDoubleMoney(pay1));
                }
            } else binding.tvSelectedCost.setText("收款￥ 0.00");

            // Counts rows, not quantities. For example, three rows with quantities 2, 1 and 5 show
            // a count of 3.
            String format = String.format(getResources().getString(R.string.count), dinnerCartDBList.size());
            binding.tvCountOrder.setText(format);
            binding.tvSearchResult.setVisibility(View.GONE);
        } else {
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

    }


    /**
     * type 0 adds number, type 1 subtracts it, and any other type sets the quantity to number. For
     * a dish with a sell-out limit and remaining > 0, non-subtract changes are capped. With
     * quantity 2 and remaining 3, adding 1 gives 3 and passes, but adding 2 gives 4, which shows
     * the sold-out dialog and returns without saving. When remaining is 0 the check is skipped.
     */
    private void changeOrderData(int position, int type, int number) {
        DinnerCartDB dinnerCartDB = dinnerCartDBList.get(position);

        if (dinnerCartDB != null) {

            if (dinnerCartDB.isSv_is_select()) {
                if (dinnerCartDB.getSv_select_remaining() > 0 && type != 1) {
                    double num = 0;
                    if (type == 0)
                        num = dinnerCartDB.getQuantity() + number;
                    else num = number;
                    if (num > dinnerCartDB.getSv_select_remaining()) {
                        new ShowMessageDialog(getActivity()).showNoCallBack("此菜品已沽清，" +
                                "最多只能点" + Global.getDoubleString(dinnerCartDB.getSv_select_remaining()) +
                                dinnerCartDB.getSv_p_unit(), "好的", false);
                        return;
                    }
                }
            }


            if (type == 0) {
                dinnerCartDB.setQuantity(dinnerCartDB.getQuantity() + number);
            } else if (type == 1) {
                // Taking the last unit, or setting the quantity to zero, resets the sell price to
                // the unit price.
                if (dinnerCartDB.getQuantity() == 1) {
                    dinnerCartDB.setSv_p_sellprice(dinnerCartDB.getSv_p_unitprice());
                }
                dinnerCartDB.setQuantity(dinnerCartDB.getQuantity() - number);
            } else {
                if (number == 0) {
                    dinnerCartDB.setSv_p_sellprice(dinnerCartDB.getSv_p_unitprice());
                }
                dinnerCartDB.setQuantity(number);
            }
            dinnerCartDB.setTasteList(dinnerCartDB.getTasteList());
            dinnerCartDB.setSpecList(dinnerCartDB.getSpecList());
            dinnerCartDB.setChargingList(dinnerCartDB.getChargingList());
            dinnerCartDB.save();

            // Afterwards the list is shown in add mode, whichever mode it was in before.
            refreshOrder(false, true);
        } else {
            Log.i(TAG, "changeOrderData: ");
        }

    }

    //处理点菜
    private void dealDinner(GuaDanDetail guaDanDetail) {
        if (guaDanDetail.getValues() == null || guaDanDetail.getValues().getPrlist() == null) {
            ToastUtils.show("获取订单信息失败");
            dismissLoading();
            return;
        }
        List<GuaDanDetail.ValuesBean.PrlistBean> prlistBeanList = guaDanDetail.getValues().getPrlist();
        intentTable.setOpen_date(guaDanDetail.getValues().getWt_datetime());
        intentTable.setOrder_money(guaDanDetail.getValues().getSv_order_receivable());
        intentTable.setTableName(guaDanDetail.getValues().getSv_catering_grade());
        // From here on the table id comes from the reply and not from the argument. Every later
        // LitePal query uses it.
        intentTable.setTableId(String.valueOf(guaDanDetail.getValues().getSv_table_id()));
        intentTable.setDinePeople(guaDanDetail.getValues().getSv_person_num());
        intentTable.setSv_order_nober_id(guaDanDetail.getValues().getSv_order_nober_id());
        intentTable.setSv_without_list_id(String.valueOf(guaDanDetail.getValues().getSv_without_list_id()));
        intentTable.setSv_order_list_id(guaDanDetail.getValues().getSv_order_list_id());
        intentTable.setOrder_operator(guaDanDetail.getOrder_operator());
        intentTable.setRemark(guaDanDetail.getValues().getSv_remark());
        intentTable.setAntiSettlement(true);
        intentTable.setHandleStyle(1);//反结账
        if (prlistBeanList != null && prlistBeanList.size() > 0) {
            LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?", "" + guaDanDetail.getValues().getSv_table_id());
            DinnerCartDB dinnerCartDB;
            for (GuaDanDetail.ValuesBean.PrlistBean prlistBean : prlistBeanList) {
                dinnerCartDB = new DinnerCartDB();
                dinnerCartDB.setCategory_id(String.valueOf(prlistBean.getProductcategory_id()));
                dinnerCartDB.setCategory_name(String.valueOf(prlistBean.getSv_pc_name()));
                dinnerCartDB.setSubCategoryId(String.valueOf(prlistBean.getProductsubcategory_id()));
                dinnerCartDB.setSv_table_id(String.valueOf(guaDanDetail.getValues().getSv_table_id()));
                // Real products become "0" rows. Lines with product_id 0 or below, such as the -3
                // diner-count and -1 service-fee rows, become "-1" rows.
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
                // Pricing method 1 takes the weight as the quantity. For example, a 0.5 weight
                // stores quantity 0.5 rather than product_num.
                if (sv_pricing_method == 1) {
                    dinnerCartDB.setQuantity(prlistBean.getSv_p_weight());
                } else {
                    dinnerCartDB.setQuantity(prlistBean.getProduct_num());
                }

                dinnerCartDB.setSv_p_storage(prlistBean.getSv_p_storage());
                // The unit price is stored both as the unit price and as the member price. The
                // line total is stored both as the changed amount and as the sell price.
                dinnerCartDB.setSv_p_unitprice(prlistBean.getProduct_unitprice());//实际使用的单价
                dinnerCartDB.setSelect_member_price(prlistBean.getProduct_unitprice());//记录会员单价
                dinnerCartDB.setChange_money(prlistBean.getProduct_total());//改价金额
                dinnerCartDB.setSv_p_sellprice(prlistBean.getProduct_total());//售价
                dinnerCartDB.setSv_p_member_unitprice(prlistBean.getSv_p_memberprice());
                dinnerCartDB.setSv_p_minunitprice(prlistBean.getSv_p_minunitprice());
                dinnerCartDB.setSv_p_mindiscount(prlistBean.getSv_p_mindiscount());
                dinnerCartDB.setSv_p_unit(prlistBean.getSv_p_unit());
                dinnerCartDB.setSv_printer_ip(prlistBean.getSv_printer_ip());
                dinnerCartDB.setRemark(prlistBean.getSv_remark());
                dinnerCartDB.setCombination_new(prlistBean.getCombination_new());
                dinnerCartDB.setSv_return_status(prlistBean.getSv_return_status());
                dinnerCartDB.setSv_product_is_give(prlistBean.isSv_product_is_give());
                dinnerCartDB.setSv_is_cross_food(prlistBean.isSv_is_cross_food());
                dinnerCartDB.setSv_is_rouse(prlistBean.getSv_is_rouse());
                dinnerCartDB.setSv_product_type(prlistBean.getSv_product_type());
                //传回做法列表
                List<Taste> tastes = new ArrayList<>();
                // The taste JSON becomes checked Taste entries with algorithm 0. When it parses to
                // nothing, the row's taste list is left unset.
                List<ProductTasteJson> menuInfo = com.alibaba.fastjson.JSONArray.parseArray(prlistBean.getProductTasteJson(), ProductTasteJson.class);
                if (menuInfo != null && menuInfo.size() > 0) {
                    for (ProductTasteJson productTasteJson : menuInfo) {
                        Taste taste = new Taste();
                        taste.setIsChecked(true);
                        taste.setName(productTasteJson.getSv_taste_name());
                        taste.setPrice(productTasteJson.getSv_taste_price());
                        taste.setSv_newspec_algorithm(0);
                        taste.setSv_taste_id(productTasteJson.getSv_taste_id());
                        tastes.add(taste);
                    }
                    dinnerCartDB.setTasteList(tastes);
                }
                List<CateringChargingJson> chargingJsonList = com.alibaba.fastjson.JSONArray.parseArray(prlistBean.getCateringChargingJson(), CateringChargingJson.class);
                if (chargingJsonList != null && chargingJsonList.size() > 0) {
                    List<Charging> chargingList = new ArrayList<>();
                    List<Spec> specList = new ArrayList<>();
                    for (CateringChargingJson chargingJson : chargingJsonList) {
                        // The charging type is copied into sv_newspec_algorithm on both kinds.
                        // Only type 0 becomes Charging, and every other type becomes Spec.
                        if (chargingJson.getSv_charging_type() == 0) {//0为加料，其余为规格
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
                        }
                    }
                    dinnerCartDB.setChargingList(chargingList);
                    dinnerCartDB.setSpecList(specList);
                }

                // Each row is saved on its own as the loop runs, and the list is refreshed once
                // after all rows are written.
                dinnerCartDB.save();
            }
            refreshOrder(false, false);
        }
    }

    /**
     * Undoes onCreate's EventBus registration and stops the socket opened there.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (socketRefreshTable != null)
            socketRefreshTable.StopSocket();
    }
}
