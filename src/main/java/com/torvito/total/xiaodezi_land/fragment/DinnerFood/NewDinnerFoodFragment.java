/*
 * Shows and edits the unsent dine-in order for one table, kept as DinnerCartDB rows in LitePal and
 * selected by the table id from the "table" argument. It places a DinnerFoodRightFragment for the
 * same table in the dinner_right container, and sends scanned or typed search text to other
 * listeners by posting RefreshFoodDetail(222, text) on EventBus. A RefreshTableDinnerCar event
 * with status 225 makes it reread the cart. Every edit saves rows to LitePal and then calls
 * refreshOrder, which rebuilds the list, total, button states and secondary display from the
 * database. Placing an order fetches an order number, posts the order, prints and deletes the
 * table's rows, while clearing the table sends a table-status request; both results arrive in
 * onHttpSuccess keyed by request code.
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
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.constant.Refresh;
import com.torvito.total.constant.RefreshFoodDetail;
import com.torvito.total.constant.RefreshTableDinnerCar;
import com.torvito.total.constant.RequestFoodGuadan;
import com.torvito.total.databinding.FragmentDinnerFoodLeftBinding;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.entity.CateringPostFoodGuadan;
import com.torvito.total.model.entity.ChangeTableStatus;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.model.entity.OrderNumberMsg;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.myinterface.TableOrderItemClickListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.presenter.TablePresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.SecondaryScreenDisplay;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.utils.secondscreen.SecondSMManager;
import com.torvito.total.view.widget.DinnerPeopleTableDialog;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.view.widget.TableDinnerChangeSpecDialog;
import com.torvito.total.xiaodezi_land.adapter.DinnerOrderAdapter;
import com.torvito.total.xiaodezi_land.fragment.BaseLandFragment;
import com.torvito.total.xiaodezi_land.print.FoodPrint;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

/**
 * Implements TableOrderItemClickListener so that the adapter's row, plus, minus and number taps
 * come back to onItemClick, onAddClick, onLessClick and onNumberClick with the row position.
 */
public class NewDinnerFoodFragment extends BaseLandFragment implements TableOrderItemClickListener {

    private GoodsPresenter presenter;//商品网络请求
    private TablePresenter presenter2;//餐桌网络请求
    private FragmentDinnerFoodLeftBinding binding;
    /**
     * The same list instance is handed to the adapter, so refreshOrder clears and refills it in
     * place instead of replacing it; positions passed back by the adapter index into this list.
     */
    private List<DinnerCartDB> dinnerCartDBList = new ArrayList<>();
    private DinnerOrderAdapter adapter;
    /**
     * Filled by the remark dialog; when the order number arrives it is copied into intentTable and
     * reset to "".
     */
    private String remark = "";//整单备注
    /**
     * Taken from the "nomber" key of the serial-number JSON in the order-number response, then
     * stored on intentTable and used on the printed ticket.
     */
    private String OrderNumber;
    /**
     * Replaced in onCreate by the "table" argument; its table id is the filter for every LitePal
     * query and delete in this class.
     */
    private IntentTable intentTable = new IntentTable();
    private CateringPostFoodGuadan cateringPostFoodGuadan;
    /**
     * Holds the value returned by UIUtils.getFocus; the enter-key branch of the search field's
     * editor listener only runs while it is true.
     */
    private boolean IsScan = true; //区分数据是扫描的还是手动输入的

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered guard keeps EventBus from being asked to register the same subscriber
        // twice, which it rejects; onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // If there are no arguments, intentTable keeps its empty default and only a toast is
            // shown.
            intentTable = (IntentTable) bundle.getSerializable("table");
        } else
            ToastUtils.show("获取桌台信息失败...");
    }


    @Subscribe
    public void onEvent(RefreshTableDinnerCar event) {
        // Only status 225 is handled: the search field is refocused and the cart is reread with
        // the last row highlighted and scrolled into view.
        if (event.status == 225) {
            IsScan = UIUtils.getFocus(true, binding.editSearch);
            refreshOrder(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The view is inflated once and cached in rootView, so presenters, listeners and the
            // right-hand fragment are set up only on the first call; later calls return the cached
            // view.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dinner_food_left
                        , container, false);
                rootView = binding.getRoot();
                if (presenter == null) {
                    presenter = new GoodsPresenter(this);
                }

                if (presenter2 == null) {
                    presenter2 = new TablePresenter(this);
                }
                initViews();
                // Loads the table's saved rows right after the views exist, highlighting the last
                // one.
                refreshOrder(true);
            }
        } catch (Exception e) {
            // Any exception during setup is only printed, and whatever rootView holds is still
            // returned.
            e.printStackTrace();
        }
        return rootView;
    }


    private void initViews() {

        // The tag is the right fragment's class name; replace() swaps out whatever fragment
        // already sits in dinner_right.
        String tag = DinnerFoodRightFragment.class.getSimpleName();
        if (getFragmentManager() != null) {
            DinnerFoodRightFragment dinnerFoodRightFragment = new DinnerFoodRightFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("table", intentTable);
            dinnerFoodRightFragment.setArguments(bundle);

            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.replace(R.id.dinner_right, dinnerFoodRightFragment, tag);
            // commit() is asynchronous, so the right fragment is attached after this method
            // returns.
            ft.commit();
        } else {
            Log.i(TAG, "onItemClick: getFragmentManager--null");
        }

        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getActivity());
        binding.recyclerViewOrder.setLayoutManager(layoutManager);
        adapter = new DinnerOrderAdapter(dinnerCartDBList);
        binding.recyclerViewOrder.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        DefaultItemAnimator animator = new DefaultItemAnimator();
        // Removed rows fade out over 300 ms.
        animator.setRemoveDuration(300);
        binding.recyclerViewOrder.setItemAnimator(animator);

        if (intentTable != null) {
            // The header shows the opening date, table name and diner count from the table passed
            // in.
            binding.tvDate.setText("开台时间:" + DateUtil.toDateDay(intentTable.getOpen_date()));
            binding.tvTableNum.setText("桌号:" + intentTable.getTableName());
            binding.tvTablePeople.setText(Global.getResourceString(R.string.people_num_) + intentTable.getDinePeople());
        }

        //清空
        binding.tvClear.setOnClickListener(v -> clearShopCart());

        //等叫
        binding.tvDengjiao.setOnClickListener(v -> {
            // Only unsent rows (isAdd=0) of this table are toggled; the button's current text
            // decides whether they are marked (sv_is_rouse=1) or unmarked (0).
            List<DinnerCartDB> list = LitePal.where("isAdd=0 AND sv_table_id = ?",
                    intentTable.getTableId()).find(DinnerCartDB.class);
            if (binding.tvDengjiao.getText().toString().equals("等叫")) {
                for (DinnerCartDB cartDB : list) {
                    cartDB.setSv_is_rouse(1);
                    // Each row's taste, charging and spec lists are passed back through their own
                    // setters before save(), the same sequence changeOrderData follows before
                    // saving.
                    cartDB.setTasteList(cartDB.getTasteList());
                    cartDB.setChargingList(cartDB.getChargingList());
                    cartDB.setSpecList(cartDB.getSpecList());
                    cartDB.save();
                }
                binding.tvDengjiao.setText("取消等叫");
            } else {
                for (DinnerCartDB cartDB : list) {
                    cartDB.setSv_is_rouse(0);
                    cartDB.setTasteList(cartDB.getTasteList());
                    cartDB.setChargingList(cartDB.getChargingList());
                    cartDB.setSpecList(cartDB.getSpecList());
                    cartDB.save();
                }
                binding.tvDengjiao.setText("等叫");
            }
            // refreshOrder recomputes the button text from the database, counting every row of the
            // table with sv_is_rouse=1.
            refreshOrder(false);
        });

        //清台
        binding.tvClearTable.setOnClickListener(v -> {
            // A quick repeated tap is ignored; otherwise a confirmation dialog is shown before any
            // request is sent.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
                dialog.show("清空当前桌台？", "清空", true);
                dialog.setOkListener(dialog1 -> {
                    // Operate type "1" targets only this table id, with every other table field
                    // set to "0"; the success reply is handled in the case labelled for clearing
                    // (17) in onHttpSuccess.
                    ChangeTableStatus changeTableStatus = new ChangeTableStatus();
                    changeTableStatus.setChangeOrFightCateringTableId("0");
                    changeTableStatus.setModifiedBy("0");
                    changeTableStatus.setOpenTableNum("0");
                    changeTableStatus.setOperateType("1");
                    changeTableStatus.setSv_table_merge_parentid("0");
                    changeTableStatus.setOperateTableId(intentTable.getTableId());
                    changeTableStatus.setTotalTableNum("0");
                    presenter.OperateCateringTableByOperateType(changeTableStatus, Login.getInstance().getValues().getAccess_token());
                });
            }
        });

        //下单
        binding.tvSelectedCost.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {

                // Without the "guadaiclick" front-end permission only a toast appears; with it,
                // the order-number request starts the order chain continued in onHttpSuccess case
                // 2.
                if (!AuthorityUtils.getInstance().isFrontAuthority("guadaiclick")) {
                    ToastUtils.show("您还没有下单权限，请联系管理员");
                } else {
                    showLoading("正在下单...");
                    presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
                }
            }
        });

        // The search button is shown only while the field has text, so a tap on it normally
        // carries a non-empty query.
        binding.editSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s))
                    binding.tvSearch.setVisibility(View.GONE);
                else
                    binding.tvSearch.setVisibility(View.VISIBLE);
            }
        });

        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // IME_NULL is the action id for a hardware enter key, which is how scanner input ends
            // here; it is only handled as a scan while IsScan is true.
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                //回车键
                String search = binding.editSearch.getText().toString();

                if (TextUtils.isEmpty(search)) {
                    // An empty enter only refocuses the field, so the next scan lands in it.
                    IsScan = UIUtils.getFocus(true, binding.editSearch);//重新获取焦点
                } else {
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    EventBus.getDefault().post(new RefreshFoodDetail(222, search));
                    // The search is posted at once, but the field is cleared 500 ms later on a
                    // Handler bound to the current thread's looper.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.editSearch.setText("");
                        }
                    }, 500);
                    IsScan = UIUtils.getFocus(false, binding.editSearch);
                }
                // Returning true consumes the action so the editor does nothing further with it.
                return true;
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //点击搜索
                String search = binding.editSearch.getText().toString();
                // An empty search shows a prompt and returns false, leaving the action unconsumed.
                if (TextUtils.isEmpty(search)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                } else {
                    EventBus.getDefault().post(new RefreshFoodDetail(222, search));
                    binding.editSearch.setText("");
                    IsScan = UIUtils.getFocus(false, binding.editSearch);
                    return true;
                }
            } else {
                IsScan = UIUtils.getFocus(true, binding.editSearch);
                binding.editSearch.setFocusable(true);
                binding.editSearch.setFocusableInTouchMode(true);
                binding.editSearch.requestFocus();
                return true;
            }
        });

        binding.tvSearch.setOnClickListener(v -> {
            // Unlike the editor actions, this tap leaves the typed text in the field.
            String search = binding.editSearch.getText().toString();
            EventBus.getDefault().post(new RefreshFoodDetail(222, search));
            Global.hideSoftInputFromWindow(v);
        });

        //整单备注
        binding.tvRemark.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                // The entered text only replaces the remark field; it reaches the order when the
                // order-number reply arrives.
                new MaterialDialog.Builder(mContext)
                        .content("请输入备注内容")
                        .titleGravity(GravityEnum.CENTER)
                        .title("整单备注")
                        .positiveText("确定")
                        .negativeColor(getResources().getColor(R.color.textColorGray))
                        .negativeText("取消")
                        .input("", "", (dialog, input) -> remark = input != null ? input.toString() : "")
                        .show();
            } else Log.i(TAG, "commitOrder: ");
        });

        binding.txtBack.setOnClickListener(v ->
                back());

    }

    //点菜列表单选高亮显示，并且查看商品信息
    @Override
    public void onItemClick(View v, int position) {
        adapter.setItemColor(position);
        // Rows with isAdd "-1" are handled specially: product_id -3 is the diner-count row,
        // product_id -1 only shows a toast, and every other row opens the spec dialog.
        DinnerCartDB dinnerCartDB = dinnerCartDBList.get(position);
        //选择人数
        if (dinnerCartDB.getIsAdd().equals("-1") && dinnerCartDB.getProduct_id() == -3) {
            DinnerPeopleTableDialog peopleManDialog = new DinnerPeopleTableDialog(getActivity());
            peopleManDialog.showDialog();
            peopleManDialog.setOnItemClickListener(dinnerPeople -> {
                // The chosen count is saved as that row's quantity and copied to intentTable and
                // the header, so the row, the header and the posted order agree.
                dinnerCartDB.setQuantity(dinnerPeople);
                dinnerCartDB.save();
                intentTable.setDinePeople(dinnerPeople);
                binding.tvTablePeople.setText(Global.getResourceString(R.string.people_num_) + dinnerPeople);
                refreshOrder(false);
            });
        } else if (dinnerCartDB.getIsAdd().equals("-1") && dinnerCartDB.getProduct_id() == -1) {
            ToastUtils.show("定额收取服务费无需修改人数！");
        } else {
            TableDinnerChangeSpecDialog tableChangeSpecDialog = new TableDinnerChangeSpecDialog(getActivity());
            tableChangeSpecDialog.showSpec(dinnerCartDB);
            // The spec dialog edits the row itself; this fragment only rereads the cart when it is
            // confirmed.
            tableChangeSpecDialog.setOkDialogListener(view -> refreshOrder(false));
        }
    }

    //增加数量
    @Override
    public void onAddClick(View view, int position) {
        adapter.setItemColor(position);
        // Type 0 adds num, here 1, subject to the sold-out limit check in changeOrderData.
        changeOrderData(position, 0, 1);
    }

    //减少数量
    @Override
    public void onLessClick(View view, int position) {
        adapter.setItemColor(position);
        // Type 1 subtracts 1 with no limit check; a row reaching 0 is deleted by changeOrderData.
        changeOrderData(position, 1, 1);
    }

    //手动输入数量
    @Override
    public void onNumberClick(View view, int position) {
        adapter.setItemColor(position);
        InputNumTableDialog inputNumDialog = new InputNumTableDialog(getActivity());
        inputNumDialog.showIntDialog();
        inputNumDialog.setNumClickListener(number ->
                changeOrderData(position, 3, number));
    }

    @Override
    public void onHttpSuccess(int what, Message message) {
        super.onHttpSuccess(what, message);
        // Loading is dismissed for every reply code before the switch.
        dismissLoading();
        switch (what) {
            case 2://获取订单号
                OrderNumberMsg orderNumberMsg = (OrderNumberMsg) message.obj;
                try {
                    // The serial-number setting arrives as a JSON string; optString gives "" if
                    // "nomber" is absent.
                    JSONObject jb = new JSONObject(orderNumberMsg.getValues().getSv_uc_serialnumberset());
                    OrderNumber = jb.optString("nomber");
                    intentTable.setSv_order_nober_id(OrderNumber);
                    intentTable.setRemark(remark);
                    remark = "";
                    // The order body is built from intentTable alone, with both other arguments
                    // null, and posted through the table presenter; its reply comes back as 450 or
                    // 600.
                    cateringPostFoodGuadan = RequestFoodGuadan.newDinnerGuadan(intentTable, null, null);
                    presenter2.cateringPostFoodGuadan(Login.getInstance().getValues().getAccess_token(), cateringPostFoodGuadan);
                } catch (JSONException e) {
                    // On a parse failure nothing is posted and the loading indicator is already
                    // gone.
                    e.printStackTrace();
                }
                break;
            case 17://清台
                // Refresh(224) is posted before the local rows are deleted and the screen is left.
                EventBus.getDefault().post(new Refresh(224));//清台成功之后返回桌台页面
                LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?", intentTable.getTableId());
                ToastUtils.show("清桌成功");
                dismissLoading();
                back();
                break;
            case 450:
            case 600:
                EventBus.getDefault().post(new Refresh(224));//下单成功返回桌台页面
                // Printing runs before this table's rows are deleted a few lines below.
                cashSettlePrint();
                ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
                dialog.show("下单成功！", "确定", false);
                dialog.setOkListener(dialog1 -> {
                    // back() waits for the user's OK, but the rows are deleted as soon as the
                    // dialog is shown.
                    back();
                });
                LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?", intentTable.getTableId());
                break;
        }
    }

    @Override
    public void onHttpError(int what, String error, String msg) {
        super.onHttpError(what, error, msg);
        dismissLoading();
        ToastUtils.show(error);
    }


    public void refreshOrder(boolean isScrollToEnd) {

        // The list is emptied first so rows deleted in the database also disappear from the view.
        if (dinnerCartDBList != null && dinnerCartDBList.size() > 0)
            dinnerCartDBList.clear();

        //查询当前桌台的数据
        List<DinnerCartDB> cartDBList = LitePal
                .where("quantity>0 AND sv_table_id=?", intentTable.getTableId())
                .order("isAdd asc")
                .find(DinnerCartDB.class);
        if (cartDBList != null) {
            dinnerCartDBList.addAll(cartDBList);
        }
        adapter.notifyDataSetChanged();

        //滑动到最后一条数据
        if (isScrollToEnd) {
            // The last row is highlighted and scrolled to, which shows the most recently added
            // item.
            adapter.setItemColor(adapter.getItemCount() - 1);
            binding.recyclerViewOrder.scrollToPosition(adapter.getItemCount() - 1);
        }

        double totalMoney = 0;
        if (dinnerCartDBList.size() > 0) {
            binding.tvSelectedCost.setBackground(mContext.getResources().getDrawable(R.drawable.btn_order_ok_blue));
            binding.tvSelectedCost.setTextColor(mContext.getResources().getColor(R.color.white));
            binding.tvSelectedCost.setEnabled(true);
            binding.tvCountOrder.setVisibility(View.VISIBLE);

            // Each row adds (sell price + taste unit price) × quantity, except product_id -1,
            // which counts once; e.g. price 10, taste 2, quantity 3 adds 36, while a -1 row priced
            // 5 with quantity 4 adds 5.
            for (DinnerCartDB dinnerCartDB : dinnerCartDBList) {
                if (dinnerCartDB.getProduct_id() == -1)
                    totalMoney = CalculateUtil.add(totalMoney, CalculateUtil.
                            multiply(CalculateUtil.add(dinnerCartDB.getSv_p_sellprice(), dinnerCartDB.getSv_p_taste_unitprice()), 1));
                else
                    totalMoney = CalculateUtil.add(totalMoney, CalculateUtil.
                            multiply(CalculateUtil.add(dinnerCartDB.getSv_p_sellprice(), dinnerCartDB.getSv_p_taste_unitprice()), dinnerCartDB.getQuantity()));
            }
            binding.tvSelectedCost.setText("下单￥ " + Global.getDoubleMoney(totalMoney));
            // The badge counts rows, not the sum of their quantities.
            String format = String.format(getResources().getString(R.string.count), dinnerCartDBList.size());
            binding.tvCountOrder.setText(format);
            binding.tvSearchResult.setVisibility(View.GONE);
        } else {
            // With no rows the order button is disabled, so an empty order cannot be placed.
            binding.tvSelectedCost.setBackgroundColor(mContext.getResources().getColor(R.color.go_pay_bg));
            binding.tvSelectedCost.setTextColor(mContext.getResources().getColor(R.color.car_bg));
            binding.tvSelectedCost.setEnabled(false);
            binding.tvSelectedCost.setText("未选购商品");
            binding.tvCountOrder.setVisibility(View.GONE);
            binding.tvSearchResult.setVisibility(View.VISIBLE);
        }

        //等叫状态
        if (LitePal.where("sv_is_rouse=1 AND sv_table_id=?", intentTable.getTableId()).count(DinnerCartDB.class) > 0) {
            binding.tvDengjiao.setText("取消等叫");
        } else {
            binding.tvDengjiao.setText("等叫");
        }
        //返回查询未加菜的数据
        if (LitePal.where("quantity>0 AND isAdd=0 AND sv_table_id=?", intentTable.getTableId()).find(DinnerCartDB.class).size() > 0) {
            binding.tvClear.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            binding.tvClear.setEnabled(true);
            binding.tvClear.setVisibility(View.VISIBLE);
            binding.tvClearTable.setTextColor(mContext.getResources().getColor(R.color.textColorGray));
            binding.tvClearTable.setEnabled(false);
            binding.tvClearTable.setVisibility(View.GONE);
            binding.tvDengjiao.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            binding.tvDengjiao.setEnabled(true);
            binding.tvDengjiao.setVisibility(View.VISIBLE);
        } else {
            binding.tvClear.setTextColor(mContext.getResources().getColor(R.color.textColorGray));
            binding.tvClear.setEnabled(false);
            binding.tvClear.setVisibility(View.GONE);
            binding.tvClearTable.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            binding.tvClearTable.setEnabled(true);
            binding.tvClearTable.setVisibility(View.VISIBLE);
            binding.tvDengjiao.setTextColor(mContext.getResources().getColor(R.color.textColorGray));
            binding.tvDengjiao.setEnabled(false);
            binding.tvDengjiao.setVisibility(View.VISIBLE);
        }


        //副屏数据显示
        if (Global.isShangmiT1()) {
            if (MySharedPreferences.getData("scrren_switch", false)) {
                SecondSMManager.getInstance(getContext());
                SecondSMManager.secondarySmShow(null, null, null, dinnerCartDBList, null, totalMoney);
            }
        }else
         SecondaryScreenDisplay.secondaryDinnerFoodShow(getActivity(),dinnerCartDBList, totalMoney);//副屏显示
    }


    //清空购物车(弹窗提醒)
    private void clearShopCart() {
        // Only unsent rows are removed after confirmation, so rows with other isAdd values stay.
        ShowMessageDialog messageDialog = new ShowMessageDialog(getActivity());
        messageDialog.show("清空已选物品？", "清空", true);
        messageDialog.setOkListener(dialog1 -> {
            // The delete condition is isAdd=0, limited to the current table.
            LitePal.deleteAll(DinnerCartDB.class, "isAdd=0 AND sv_table_id=?", intentTable.getTableId());
            refreshOrder(false);
        });
    }


    //改变订单数据的方法，shop_type=0:添加商品数量，shop_type=1：减少商品数量, 其他：手动确定商品数量
    private void changeOrderData(int position, int shop_type, int num) {
        // position comes from the adapter and indexes the same list refreshOrder fills.
        DinnerCartDB dinnerCartDB = dinnerCartDBList.get(position);
        if (dinnerCartDB != null) {
            switch (shop_type) {
                case 0://商品加
                    // For rows flagged sv_is_select with a positive remaining stock, the unsent
                    // quantity of that product is summed across all tables; if it already reaches
                    // the limit, a dialog appears and nothing is saved, e.g. limit 5 with 5 unsent
                    // blocks the add, while 4 lets it reach 5.
                    if (dinnerCartDB.isSv_is_select() && dinnerCartDB.getSv_select_remaining() > 0) {
                        //查询关联商品数量
                        Double count = LitePal.where("product_id=? AND isAdd=0", String.valueOf(dinnerCartDB.getProduct_id())).sum(DinnerCartDB.class, "quantity", double.class);
                        if (count >= dinnerCartDB.getSv_select_remaining()) {
                            ShowMessageDialog messageDialog = new ShowMessageDialog(getActivity());
                            messageDialog.showNoCallBack("此菜品已沽清，最多只能点" + Global.getDoubleString(dinnerCartDB.getSv_select_remaining()) + dinnerCartDB.getSv_p_unit(), "好的", false);
                            return;
                        }
                    }
                    dinnerCartDB.setQuantity(dinnerCartDB.getQuantity() + num);
                    break;
                case 1://商品减
                    // No lower bound is checked here; at zero the row is deleted below.
                    dinnerCartDB.setQuantity(dinnerCartDB.getQuantity() - num);
                    break;
                default://手动输入数量
                    if (dinnerCartDB.isSv_is_select() && dinnerCartDB.getSv_select_remaining() > 0) {
                        //查询关联商品数量
                        Double count = LitePal.where("product_id=? AND isAdd=0", String.valueOf(dinnerCartDB.getProduct_id())).sum(DinnerCartDB.class, "quantity", double.class);
                        // For a typed quantity, the new number replaces this row's unsent quantity
                        // in the unsent sum before comparing. For example, with 3 already ordered
                        // in this row, a limit of 5 and an input of 3, the total of 3 is accepted.
                        if (count - ("0".equals(dinnerCartDB.getIsAdd()) ? dinnerCartDB.getQuantity() : 0) + num > dinnerCartDB.getSv_select_remaining()) {
                            ShowMessageDialog messageDialog = new ShowMessageDialog(getActivity());
                            messageDialog.showNoCallBack("此菜品已沽清，最多只能点" + Global.getDoubleString(dinnerCartDB.getSv_select_remaining()) + dinnerCartDB.getSv_p_unit(), "好的", false);
                            return;
                        }
                    }
                    // The typed number replaces the quantity outright; typing 0 marks the row for
                    // deletion.
                    dinnerCartDB.setQuantity(num);
                    break;
            }
            dinnerCartDB.setTasteList(dinnerCartDB.getTasteList());
            dinnerCartDB.setSpecList(dinnerCartDB.getSpecList());
            dinnerCartDB.setChargingList(dinnerCartDB.getChargingList());
            // The row is saved before the zero check so the delete query sees its new quantity.
            dinnerCartDB.save();

            // Rows of this table whose quantity has dropped to zero are deleted.
            if (num == 0 || dinnerCartDB.getQuantity() == 0) {
                // The delete removes every zero-quantity row of this table, not only the edited
                // one.
                LitePal.deleteAll(DinnerCartDB.class, "quantity = 0 AND sv_table_id=?", intentTable.getTableId());
            }
            //刷新界面
            refreshOrder(false);
        } else {
            Log.i(TAG, "changeOrderData: ");
        }
    }

    private void cashSettlePrint() {
        // The ticket prints only while the "GUESTS_ORDER_PRINT" preference is on, which is the
        // default, using the order number from case 2 and the current time.
        if (MySharedPreferences.getData("GUESTS_ORDER_PRINT", true)) {
            PrintInfoBean printInfoBean = new PrintInfoBean();
            printInfoBean.setMemberBean(null);
            printInfoBean.setOrderNumber(OrderNumber);
            printInfoBean.setPrintType(getResources().getString(R.string.customer_order));
            printInfoBean.setOrderTime(DateUtil.getDateTime(new Date()));
            printInfoBean.setZhifupinzheng("");
            printInfoBean.setContext(getActivity());
            printInfoBean.setRemark(remark);
            // The remark field is emptied after being copied onto the ticket.
            remark = "";
            FoodPrint.DinnerFoodSettlePrint(printInfoBean, intentTable);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        //该笔订单是否由扫码枪而来，保证手输不影响
        IsScan = UIUtils.getFocus(true, binding.editSearch);
        // The text input type is set again on every resume, with the email-address variation.
        binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so no more events reach this fragment after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }


}
