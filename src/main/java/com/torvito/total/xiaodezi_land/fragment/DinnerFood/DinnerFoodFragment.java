/*
 * Shows and edits the dinner cart of one table, kept as LitePal DinnerCartDB rows filtered by the
 * table id, and places the order for it. onCreate takes the IntentTable from the arguments,
 * registers for EventBus events and starts a table socket; onCreateView builds the view once and
 * calls initViews and then refreshOrder. Every edit (adapter row callbacks, quantity dialogs, the
 * rouse toggle, clearing) writes to the database first and then calls refreshOrder, the single
 * path that reloads the shared list, recomputes the total, sets button states and updates the
 * customer display. Placing an order is a chain of presenter callbacks: getOrderNumber answers as
 * type 2, which builds and posts the order body, and the post answers as type 600, which prints
 * and deletes the table's rows.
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

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.constant.FoodGuadanBody;
import com.torvito.total.constant.Refresh;
import com.torvito.total.constant.RefreshFoodDetail;
import com.torvito.total.constant.RefreshTableDinnerCar;
import com.torvito.total.constant.RequestFoodGuadan;
import com.torvito.total.databinding.FragmentDinnerFoodLeftBinding;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.entity.ChangeTableStatus;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.model.entity.OrderNumberMsg;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.myinterface.TableOrderItemClickListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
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
import com.torvito.total.view.widget.TableDinnerChangeSpecDialog;
import com.torvito.total.xiaodezi_land.adapter.DinnerOrderAdapter;
import com.torvito.total.xiaodezi_land.fragment.BaseLandFragment;
import com.torvito.total.xiaodezi_land.print.FoodCashVipBgPrint;
import com.torvito.total.xiaodezi_land.print.FoodLabelPrint;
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
 * Row clicks from DinnerOrderAdapter come back through the TableOrderItemClickListener methods
 * below, each of which first highlights the touched row.
 */
public class DinnerFoodFragment extends BaseLandFragment implements TableOrderItemClickListener {
    private GoodsPresenter presenter;

    private FragmentDinnerFoodLeftBinding binding;
    private DinnerOrderAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so refreshOrder clears and refills it in
     * place and never reassigns it; that is what keeps the adapter in step.
     */
    private List<DinnerCartDB> dinnerCartDBList = new ArrayList<>();
    /**
     * Set from the serial number JSON on type 2 and read again by cashSettlePrint on type 600.
     */
    private String OrderNumber;
    /**
     * Filled by the remark dialog, copied into intentTable before the order is posted, then
     * printed and reset to empty once the post succeeds.
     */
    private String remark = "";//备注
    /**
     * Replaced by the "table" argument in onCreate; without arguments it stays
     * default-constructed.
     */
    private IntentTable intentTable = new IntentTable();

    /**
     * Holds the result of UIUtils.getFocus; only while it is true does an unspecified editor
     * action on the search box count as a scanned code.
     */
    private boolean IsScan = true;  //条码枪用于是否获取了焦点
    private SocketRefreshTable socketRefreshTable;
    /**
     * Built on type 2 and reused on type 600, so the label and order prints match what was posted.
     */
    private FoodGuadanBody foodGuadanBody;//下单后打印用


    @Override
    public void onResume() {
        super.onResume();
        // Focus is taken again on every resume so scanned input lands in the search box and IsScan
        // reflects that.
        IsScan = UIUtils.getFocus(true, binding.editSearch);
        binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard prevents a second registration if onCreate runs again; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The same "table" key is used when initViews hands the table on to the right-hand
            // fragment.
            intentTable = (IntentTable) bundle.getSerializable("table");
        } else {
            ToastUtils.show("获取桌台信息失败...");
        }

        // Each fragment owns one socket bound to the current user id; onDestroy stops it.
        socketRefreshTable = new SocketRefreshTable(new Handler());
        socketRefreshTable.initEmitter(Login.getInstance().getUserInfo().getUser_id());
        socketRefreshTable.initSocket();
    }

    @Subscribe
    public void onEvent(RefreshTableDinnerCar refreshTableDinnerCar) {
        // Only status 225 is handled: the search box takes focus again and the list reloads with
        // the last row highlighted.
        if (refreshTableDinnerCar.status == 225) {
            IsScan = UIUtils.getFocus(true, binding.editSearch);
            refreshOrder(true);

        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // rootView is cached, so the binding, presenter and adapter are created once; a later
            // onCreateView returns the same view without reloading. An exception here is only
            // printed, and whatever rootView holds is returned.
            if (rootView == null) {
                //Inflate the layout for this fragment
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dinner_food_left, container, false);
                rootView = binding.getRoot();
                if (presenter == null) {
                    presenter = new GoodsPresenter(this);
                }
                initViews();
                refreshOrder(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;

    }

    private void initViews() {
        // The right-hand fragment gets the same table object and replaces whatever sits in the
        // dinner_right container, tagged with its simple class name.
        if (getFragmentManager() != null) {
            DinnerFoodRightFragment dinnerFoodRightFragment = new DinnerFoodRightFragment();
            Bundle mBundle = new Bundle();
            mBundle.putSerializable("table", intentTable);
            dinnerFoodRightFragment.setArguments(mBundle);

            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.dinner_right, dinnerFoodRightFragment, dinnerFoodRightFragment.getClass().getSimpleName());
            fragmentTransaction.commit();
        } else {
            Log.i(TAG, "onItemClick: getFragmentManager--null");
        }


        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getActivity());
        binding.recyclerViewOrder.setLayoutManager(layoutManager);
        adapter = new DinnerOrderAdapter(dinnerCartDBList);
        binding.recyclerViewOrder.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        DefaultItemAnimator defaultItemAnimator = new DefaultItemAnimator();
        // A 300 ms remove animation makes deleted rows fade out when refreshOrder reloads.
        defaultItemAnimator.setRemoveDuration(300);
        binding.recyclerViewOrder.setItemAnimator(defaultItemAnimator);
        if (intentTable != null) {
            binding.tvDate.setText("开台时间:" + DateUtil.toDateDay(intentTable.getOpen_date()));
            binding.tvTableNum.setText("桌号:" + intentTable.getTableName());
            binding.tvTablePeople.setText(Global.getResourceString(R.string.people_num_) + intentTable.getDinePeople());
        }
        binding.tvDengjiao.setOnClickListener(view -> {

            // Only isAdd=0 rows of this table are toggled, with no quantity filter, and this local
            // list hides the field of the same name. The current button text decides whether the
            // flag is set to 1 or 0.
            List<DinnerCartDB> dinnerCartDBList = LitePal.where("isAdd=0 AND sv_table_id = ?", intentTable.getTableId()).find(DinnerCartDB.class);
            if (binding.tvDengjiao.getText().toString().equals("等叫")) {
                for (DinnerCartDB dinnerCartDB : dinnerCartDBList) {
                    dinnerCartDB.setSv_is_rouse(1);
                    // Each row passes its taste, charging and spec lists back through their own
                    // setters before save, the same sequence changeOrderData uses.
                    dinnerCartDB.setTasteList(dinnerCartDB.getTasteList());
                    dinnerCartDB.setChargingList(dinnerCartDB.getChargingList());
                    dinnerCartDB.setSpecList(dinnerCartDB.getSpecList());
                    dinnerCartDB.save();
                }
                // refreshOrder below sets the label again from the count of sv_is_rouse=1 rows, so
                // with no matching rows the label falls back to its first text.
                binding.tvDengjiao.setText("取消等叫");
            } else {
                for (DinnerCartDB dinnerCartDB : dinnerCartDBList) {
                    dinnerCartDB.setSv_is_rouse(0);
                    dinnerCartDB.setTasteList(dinnerCartDB.getTasteList());
                    dinnerCartDB.setChargingList(dinnerCartDB.getChargingList());
                    dinnerCartDB.setSpecList(dinnerCartDB.getSpecList());
                    dinnerCartDB.save();
                }
                binding.tvDengjiao.setText("等叫");
            }
            refreshOrder(false);

        });

        //清台
        binding.tvClearTable.setOnClickListener(view -> {
            // The double-click guard keeps a fast second tap from opening a second dialog.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
                dialog.show("清空当前桌台？", "清空", true);
                dialog.setOkListener(view1 -> {
                    // Operate type "1" with zero ids and this table id; the presenter answers as
                    // type 17 in onHttpSuccess, which deletes the table's local rows and leaves
                    // the screen.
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

        //清空订单
        binding.tvClear.setOnClickListener(view -> {
            clearShopCart();
        });
        //下单
        binding.tvSelectedCost.setOnClickListener(view -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                // The "guadaiclick" permission is checked before any loading state or network call
                // starts.
                if (!AuthorityUtils.getInstance().isFrontAuthority("guadaiclick")) {
                    ToastUtils.show("您还没有下单权限，请联系管理员");
                    return;
                }
                // The loading state stays up across the order-number and order-post calls;
                // onHttpSuccess and onHttpError dismiss it.
                showLoading("正在下单...");
                presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
            }
        });
        //搜索框监听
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
            // An unspecified action while IsScan is true is treated as a scanner submit: the text
            // is posted as a 222 detail event, cleared after 500 ms and focus is released; empty
            // text only takes focus again.
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED && IsScan) {
                String s = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(s)) {
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    EventBus.getDefault().post(new RefreshFoodDetail(222, s));
                    new Handler().postDelayed(() -> {
                        binding.editSearch.setText("");
                    }, 500);
                    IsScan = UIUtils.getFocus(false, binding.editSearch);
                    return true;
                } else {
                    IsScan = UIUtils.getFocus(true, binding.editSearch);
                    return true;
                }
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // With empty text the toast is shown and false is returned, leaving the action to
                // the default handling.
                String s = binding.editSearch.getText().toString();
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }
                EventBus.getDefault().post(new RefreshFoodDetail(222, s));
                binding.editSearch.setText("");
                //搜索后不允许扫码枪再次触发
                IsScan = UIUtils.getFocus(false, binding.editSearch);
                return true;
            } else {
                // Any other action takes focus again and is consumed by the final return true.
                IsScan = UIUtils.getFocus(true, binding.editSearch);
                binding.editSearch.setFocusable(true);//主要是再次获取独占
                binding.editSearch.setFocusableInTouchMode(true);
                binding.editSearch.requestFocus();
            }


            return true;
        });
        // Unlike the editor actions, this posts the text without clearing the box or changing
        // IsScan.
        binding.tvSearch.setOnClickListener(view -> {
            String s = binding.editSearch.getText().toString();
            EventBus.getDefault().post(new RefreshFoodDetail(222, s));
            Global.hideSoftInputFromWindow(view);
        });
        binding.txtBack.setOnClickListener(view -> back());
        binding.tvRemark.setOnClickListener(view -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                // The typed text is stored only in remark; nothing is sent until the order is
                // placed.
                new MaterialDialog.Builder(mContext)
                        .content("请输入备注内容")
                        .titleGravity(GravityEnum.CENTER)
                        .title("整单备注")
                        .positiveText("确定")
                        .negativeColor(getResources().getColor(R.color.textColorGray))
                        .negativeText("取消")
                        .input("", "",
                                (dialog, input) -> {
                                    if (input != null) {
                                        remark = input.toString();
                                    } else {
                                        remark = "";
                                    }
                                })
                        .show();
            } else {
                Log.i(TAG, "commitOrder: ");
            }
        });


    }

    @Override
    public void onItemClick(View view, int postion) {
        adapter.setItemColor(postion);
        DinnerCartDB cartDB = dinnerCartDBList.get(postion);
        // Rows with isAdd "-1" get special handling: product id -3 keeps the diner count as its
        // quantity, so picking a count updates the row, intentTable and the header; product id -1
        // only shows a toast and changes nothing.
        if (cartDB.getIsAdd().equals("-1") && cartDB.getProduct_id() == -3) {
            DinnerPeopleTableDialog peopleDialog = new DinnerPeopleTableDialog(getActivity());
            peopleDialog.showDialog();
            peopleDialog.setOnItemClickListener(people -> {
                cartDB.setQuantity(people);
                cartDB.save();
                intentTable.setDinePeople(people);
                binding.tvTablePeople.setText(Global.getResourceString(R.string.people_num_) + people);
                refreshOrder(false);
            });
        } else if (cartDB.getIsAdd().equals("-1") && cartDB.getProduct_id() == -1) {
            ToastUtils.show("定额收取服务费无需修改人数！");
        } else {
            // Every other row opens the spec dialog, and confirming it reloads the list.
            TableDinnerChangeSpecDialog dialog = new TableDinnerChangeSpecDialog(getActivity());
            dialog.showSpec(cartDB);
            dialog.setOkDialogListener(view1 -> refreshOrder(false));
        }

    }

    @Override
    public void onAddClick(View view, int position) {
        adapter.setItemColor(position);
        //点击增加后的效果
        changeOrderData(position, 0, 1);
    }

    @Override
    public void onLessClick(View view, int position) {
        adapter.setItemColor(position);
        //点击减少后的效果
        changeOrderData(position, 1, 1);
    }

    @Override
    public void onNumberClick(View view, int position) {
        adapter.setItemColor(position);
        InputNumTableDialog tableDialog = new InputNumTableDialog(getActivity());
        tableDialog.showIntDialog();
        tableDialog.setNumClickListener(num -> {
            //点击数量后的效果
            changeOrderData(position, 3, num);
        });

    }

    @Override
    public void onHttpSuccess(int type, Message msg) {
        super.onHttpSuccess(type, msg);
        dismissLoading();
        // Type codes: 17 answers the clear-table call, 2 the order-number call and 600 the order
        // post.
        switch (type) {
            case 17:
                EventBus.getDefault().post(new Refresh(224));//刷新左侧显示与否
                //清空订单
                LitePal.deleteAll(DinnerCartDB.class , "sv_table_id=?", intentTable.getTableId());
                ToastUtils.show("清桌成功");
                dismissLoading();
                back();

                break;
            case 2:

                //获取单号后本地合并数据
                OrderNumberMsg msgBody = (OrderNumberMsg) msg.obj;
                JSONObject jsonSet = null;
                try {
                    // The serial number set arrives as a JSON string; a missing "nomber" key does
                    // not throw, but malformed JSON is caught and stops the chain here, with
                    // loading already dismissed above.
                    jsonSet = new JSONObject(msgBody.getValues().getSv_uc_serialnumberset());
                    OrderNumber = jsonSet.optString("nomber");
                    intentTable.setSv_order_nober_id(OrderNumber);
                    // The remark is kept until the order post succeeds, so that
                    // cashSettlePrint, which runs later on type 600, can print it.
                    intentTable.setRemark(remark);
                    // The body is built only after the order number and remark are on intentTable,
                    // because it is read from that object.
                    foodGuadanBody = RequestFoodGuadan.DinnerGuadan(intentTable);
                    presenter.postFoodGuadan(foodGuadanBody, Login.getInstance().getValues().getAccess_token());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case 600:
                EventBus.getDefault().post(new Refresh(224));//刷新左侧显示与否
                // cashSettlePrint must run while remark still holds the text; the label and order
                // prints reuse the body posted on type 2.
                cashSettlePrint();
                remark = "";
                FoodLabelPrint.printLabel(foodGuadanBody);
                FoodCashVipBgPrint.PrintDinnerFoodOrder(foodGuadanBody, "");
                ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
                dialog.show("下单成功！", "确定", false);
                // Leaving the screen waits for the user to confirm the dialog.
                dialog.setOkListener(view -> back());


                // The table's rows are deleted right away, before the dialog is confirmed.
                LitePal.deleteAll(DinnerCartDB.class , "sv_table_id=?", intentTable.getTableId());
                break;
        }

    }

    @Override
    public void onHttpError(int type, String error, String code) {
        super.onHttpError(type, error, code);
        dismissLoading();
        // Any failed call only shows the error; cart rows stay untouched, so placing the order
        // again restarts from getOrderNumber.
        ToastUtils.show(error);
    }

    /**
     * isLast set to true highlights and scrolls to the last row after reloading.
     */
    public void refreshOrder(boolean isLast) {
        //查询订单数据
        if (dinnerCartDBList != null && dinnerCartDBList.size() > 0) {
            dinnerCartDBList.clear(); //* 清除
        }
        // Only rows with a positive quantity for this table are shown, sorted by isAdd so rows
        // with the same value stay grouped.
        List<DinnerCartDB> lists = LitePal.where("quantity>0 AND sv_table_id=?", intentTable.getTableId()).order("isAdd asc").find(DinnerCartDB.class);
        if (lists != null) {
            dinnerCartDBList.addAll(lists);
        }
        adapter.notifyDataSetChanged();
        if (isLast) {
            adapter.setItemColor(adapter.getItemCount() - 1);
            binding.recyclerViewOrder.scrollToPosition(adapter.getItemCount() - 1);
        }
        //计算总价
        double totalPrice = 0;
        if (dinnerCartDBList.size() > 0) {
            binding.tvSelectedCost.setBackground(mContext.getResources().getDrawable(R.drawable.btn_order_ok_blue));
            binding.tvSelectedCost.setTextColor(mContext.getResources().getColor(R.color.white));
            binding.tvSelectedCost.setEnabled(true);
            binding.tvCountOrder.setVisibility(View.VISIBLE);
            // Each row adds (sell price + taste unit price) × quantity, but a product id -1 row
            // always counts once. A dish at 12 with taste 2 and quantity 3 adds 42, while a -1 row
            // at 10 with quantity 4 adds only 10.
            for (DinnerCartDB cartDB : dinnerCartDBList) {
                if (cartDB.getProduct_id() == -1) {
                    totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply(CalculateUtil.add(cartDB.getSv_p_sellprice(),
                            cartDB.getSv_p_taste_unitprice()), 1));
                } else {
                    totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply(CalculateUtil.add(cartDB.getSv_p_sellprice(),
                            cartDB.getSv_p_taste_unitprice()), cartDB.getQuantity()));
                }
            }
            binding.tvSelectedCost.setText("下单￥ " + Global.getDoubleMoney(totalPrice));
            // The count is the number of rows, not the sum of their quantities.
            String count = String.format(getResources().getString(R.string.count), dinnerCartDBList.size());
            binding.tvCountOrder.setText(count);

            binding.tvSearchResult.setVisibility(View.GONE);

        } else {
            binding.tvSelectedCost.setBackgroundColor(mContext.getResources().getColor(R.color.go_pay_bg));
            binding.tvSelectedCost.setTextColor(mContext.getResources().getColor(R.color.car_bg));
            binding.tvSelectedCost.setEnabled(false);
            binding.tvSelectedCost.setText("未选购商品");

            binding.tvCountOrder.setVisibility(View.GONE);
            binding.tvSearchResult.setVisibility(View.VISIBLE);
        }
        // The rouse label is read from the database rather than from the toggle, so it stays right
        // after any reload.
        if (LitePal.where("sv_is_rouse=1 AND sv_table_id=?", intentTable.getTableId()).count(DinnerCartDB.class) > 0) {
            binding.tvDengjiao.setText("取消等叫");
        } else {
            binding.tvDengjiao.setText("等叫");
        }
        //若购物车(考虑下单前加菜或换菜（已有的菜加食谱）)中的数据在数据库中存在，就不显示清台按钮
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

        //判断是否开启副屏
        if (Global.isShangmiT1()) {
            if (MySharedPreferences.getData("scrren_switch", false)) {
                SecondSMManager.getInstance(getContext());
                SecondSMManager.secondarySmShow(null, null, null, dinnerCartDBList, null, totalPrice);
            }
        } else
            SecondaryScreenDisplay.secondaryDinnerFoodShow(getActivity(), dinnerCartDBList, totalPrice);
    }

    /**
     * 点击增加，减少效果
     */
    private void changeOrderData(int position, int status, int num) {
        // position indexes the list shared with the adapter. Status 0 adds num, 1 subtracts num,
        // and any other value sets the quantity to num.
        DinnerCartDB cartDB = dinnerCartDBList.get(position);
        if (cartDB != null) {
            if (status == 0) {
                //判断加到最后一个了
                if (cartDB.isSv_is_select() && cartDB.getSv_select_remaining() > 0) {
                    double count = LitePal.where("product_id=? AND isAdd=0", String.valueOf(cartDB.getProduct_id())).sum(DinnerCartDB.class, "quantity", double.class);
                    if (count >= cartDB.getSv_select_remaining()) {
                        ShowMessageDialog messageDialog = new ShowMessageDialog(getActivity());
                        messageDialog.showNoCallBack("此菜品已沽清，最多只能点" + Global.getDoubleString(cartDB.getSv_select_remaining()) + cartDB.getSv_p_unit(), "好的", false);
                        return;
                    }
                }
                cartDB.setQuantity(cartDB.getQuantity() + num);
            } else if (status == 1) {
                // Decreasing has no lower bound here. A row at zero is deleted below, and the
                // quantity>0 filter in refreshOrder hides it.
                cartDB.setQuantity(cartDB.getQuantity() - num);
            } else {
                // The exact-set path applies the same stock rule as adding, checked against the
                // value to be set.
                if (cartDB.isSv_is_select() && cartDB.getSv_select_remaining() > 0) {
                    double count = LitePal.where("product_id=? AND isAdd=0", String.valueOf(cartDB.getProduct_id())).sum(DinnerCartDB.class, "quantity", double.class);
                    // Setting an exact number adds num to the existing sum, less this row's own
                    // current quantity when the row is counted in that sum. With a remaining count
                    // of 5 and this row already at 2 as the only row, entering 4 gives 4, which is
                    // accepted.
                    if ((cartDB.getIsAdd().equals("0") ? count - cartDB.getQuantity() : count) + num > cartDB.getSv_select_remaining()) {
                        ShowMessageDialog messageDialog = new ShowMessageDialog(getActivity());
                        messageDialog.showNoCallBack("此菜品已沽清，最多只能点" + Global.getDoubleString(cartDB.getSv_select_remaining()) + cartDB.getSv_p_unit(), "好的", false);
                        return;
                    }
                }
                cartDB.setQuantity(num);
            }
            // The lists are passed back through their setters before save, as in the rouse toggle.
            cartDB.setTasteList(cartDB.getTasteList());
            cartDB.setSpecList(cartDB.getSpecList());
            cartDB.setChargingList(cartDB.getChargingList());
            cartDB.save();
            // This deletes zero-quantity rows of this table from DinnerCartDB.
            if (num == 0 || cartDB.getQuantity() == 0) {
                LitePal.deleteAll(DinnerCartDB.class, "quantity = 0 AND sv_table_id=?", intentTable.getTableId());
            }
            refreshOrder(false);
        } else {
            // Reached only when the list holds a null entry at position; nothing is changed.
            Log.i(TAG, "changeOrderData: ");
        }
    }

    private void clearShopCart() {

        ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
        dialog.show("清空已选物品？", "清空", true);
        dialog.setOkListener(view -> {
            // Only isAdd=0 rows are deleted, so rows with other isAdd values, such as the -1 rows,
            // stay in the cart.
            LitePal.deleteAll(DinnerCartDB.class, "isAdd=0 AND sv_table_id=?", intentTable.getTableId());
            refreshOrder(false);

        });


    }

    /**
     * 下单成功打印
     */
    private void cashSettlePrint() {
        // Guest order printing is on unless the "GUESTS_ORDER_PRINT" preference is set to false;
        // the remark is copied into the print data and then reset.
        if (MySharedPreferences.getData("GUESTS_ORDER_PRINT", true)) {
            PrintInfoBean printInfoBean = new PrintInfoBean();
            printInfoBean.setMemberBean(null);
            printInfoBean.setOrderNumber(OrderNumber);
            printInfoBean.setPrintType(getResources().getString(R.string.customer_order));
            printInfoBean.setOrderTime(DateUtil.getDateTime(new Date()));
            printInfoBean.setZhifupinzheng("");
            printInfoBean.setContext(getActivity());
            printInfoBean.setRemark(remark);
            remark = "";
            FoodPrint.DinnerFoodSettlePrint(printInfoBean, intentTable);

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate and stops the socket created there.
        EventBus.getDefault().unregister(this);
        if (socketRefreshTable != null)
            socketRefreshTable.StopSocket();
    }

    private void sendSocket() {
        // The socket is rebuilt for the current user if it was never created, and then the server
        // is told that this table changed.
        if (socketRefreshTable == null) {
            socketRefreshTable = new SocketRefreshTable(new Handler());
            socketRefreshTable.initEmitter(Login.getInstance().getUserInfo().getUser_id());
            socketRefreshTable.initSocket();
        }
        //桌台下单之后 调用socket告诉服务器
        socketRefreshTable.sendRefreshDeskServer(Login.getInstance().getUserInfo().getUser_id());
    }
}
