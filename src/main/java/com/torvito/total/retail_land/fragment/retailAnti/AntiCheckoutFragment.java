/*
 * Shows and edits the cart of an order reopened for re-settlement, then hands the order on to a
 * settle screen. The "table" argument read in onCreate names the order. initViews adds the goods
 * fragment beside this one and requests the order's detail. onHttpSuccess passes that detail to
 * dealRetail, which rewrites the local RetailCartDB table from the order's lines and fills in
 * intentTable. The RetailCartDB table is the shared state: every edit path (price dialogs, weight
 * dialog, plus and minus, quantity dialog, cart-change callbacks) saves to it and then calls
 * refreshOrder, which re-reads the table into the list and recomputes the total shown on the
 * settle button.
 */
package com.torvito.total.retail_land.fragment.retailAnti;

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
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.RefreshFoodDetail;
import com.torvito.total.constant.RefreshTableRetailCar;
import com.torvito.total.databinding.FragmentRetailAntiCheckoutLeftBinding;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.GuaDanDetail;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.model.entity.RetailChangeShopCarBean;
import com.torvito.total.myinterface.ActionListener4;
import com.torvito.total.myinterface.PreferentialDialogInterface;
import com.torvito.total.myinterface.TableOrderItemClickListener;
import com.torvito.total.myinterface.WeightHandleLintener;
import com.torvito.total.presenter.PayPresenter;
import com.torvito.total.retail.common.RetailAddToShopCar;
import com.torvito.total.retail_land.adapter.RetailTableOrderAdapter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.PreferentialTableDialog;
import com.torvito.total.view.widget.TableRetailWeightDialog;
import com.torvito.total.xiaodezi_land.fragment.BaseLandFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

/**
 * Acts as the row listener for the cart adapter, the callback for the weight dialog and the
 * ActionListener4 passed with every cart change it starts.
 */
public class AntiCheckoutFragment extends BaseLandFragment implements TableOrderItemClickListener, WeightHandleLintener, ActionListener4 {
    /**
     * Assigned once in onCreateView, on the first call, when rootView is still null.
     */
    private FragmentRetailAntiCheckoutLeftBinding binding;
    private PayPresenter presenter;
    /**
     * This same list instance is handed to the adapter, so refreshOrder clears and refills it in
     * place; assigning a new list would leave the adapter showing the old one.
     */
    private List<RetailCartDB> retailCartDBS = new ArrayList<>();
    private RetailTableOrderAdapter adapter;
    private String remark = "";
    /**
     * Replaced by the "table" argument in onCreate. The same object is passed to the goods
     * fragment and the settle fragment, and dealRetail fills it from the server.
     */
    private IntentTable intentTable = new IntentTable();
    /**
     * Decides whether an IME_NULL (scanner Enter) action is acted on; it is reset from the return
     * value of UIUtils.getFocus each time focus is changed.
     */
    private boolean IsScan = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber is registered twice, so the check keeps a second
        // onCreate on this instance from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // This runs before onCreateView, so intentTable already holds the order id by the time
        // initViews sends the detail request.
        Bundle bundle = getArguments();
        if (bundle != null) {
            intentTable = (IntentTable) bundle.getSerializable("table");
        } else {
            ToastUtils.show("获取订单信息失败...");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate, so no RefreshTableRetailCar events arrive after the
        // fragment is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(RefreshTableRetailCar event) {
        // Only status 338 triggers a re-read of the cart table; other statuses are ignored here.
        if (event.status == 338) {
            refreshOrder();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus is put back on the search box on every resume so scanner input lands in it.
        IsScan = UIUtils.getFocus(true, binding.editSearch);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // Because rootView is kept, the binding, presenter, listeners and detail request are
            // set up only the first time; later calls return the same view.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_retail_anti_checkout_left, container, false);
                rootView = binding.getRoot();
                if (presenter == null) {
                    presenter = new PayPresenter(this);
                }
                initViews();
            }
        } catch (Exception e) {
            // Any failure during inflation is only printed, and the method then returns whatever
            // rootView holds.
            e.printStackTrace();
        }
        return rootView;
    }


    private void initViews() {
        if (getFragmentManager() != null) {
            // The goods fragment goes into R.id.retail_right and gets the same intentTable;
            // action4 later looks it up by that container id.
            AntiGoodsRightFragment rightFragment = new AntiGoodsRightFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("table", intentTable);
            rightFragment.setArguments(bundle);
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.add(R.id.retail_right, rightFragment, rightFragment.getClass().getSimpleName());
            transaction.commit();
        } else {
            Log.i(TAG, "onItemClick: getFragmentManager--null");
        }
        // The loading indicator shown here is dismissed in onHttpSuccess for code 12 or in
        // onHttpError.
        showLoading("正在刷新订单信息...");
        // Requests the detail of the order named by sv_without_list_id. The reply is handled in
        // onHttpSuccess under code 12.
        presenter.GetguandanDetail(
                Login.getInstance().getValues().getAccess_token(),
                Constant.IS_PROMOTION,
                intentTable.getSv_without_list_id(),
                "0",
                "0");


        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getActivity());
        binding.recyclerViewOrder.setLayoutManager(layoutManager);
        // refreshOrder calls notifyDataSetChanged on this adapter, so it must be set before any
        // reply reaches dealRetail.
        adapter = new RetailTableOrderAdapter(retailCartDBS, getActivity());
        binding.recyclerViewOrder.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        // Row removals animate over 300 ms.
        itemAnimator.setRemoveDuration(300);
        binding.recyclerViewOrder.setItemAnimator(itemAnimator);


        //点击结算
        binding.tvSelectedCost.setOnClickListener(view -> {
            // A second tap inside the NoDoubleClickUtils window is ignored, so one tap adds one
            // settle fragment.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                // The remark is copied into intentTable only at the moment of settling. The remark
                // set from the server in dealRetail is kept when this field is still "".
                if (!TextUtils.isEmpty(remark)) {
                    intentTable.setRemark(remark);
                }
                // The settle fragment gets intentTable as dealRetail left it, and it is added over
                // R.id.retail_content.
                AntiCheckoutSettleFragment checkoutSettleFragment = new AntiCheckoutSettleFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("table", intentTable);
                checkoutSettleFragment.setArguments(bundle);
                addFragment(checkoutSettleFragment, R.id.retail_content);
            } else {
                Log.i(TAG, "commitOrder: ");
            }
        });

        //条码查询
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The search button is shown only while the box holds text.
                if (TextUtils.isEmpty(s)) {
                    binding.tvSearch.setVisibility(View.GONE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            //条码枪枪扫码 回车
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                String inputName = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(inputName)) {
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    EventBus.getDefault().post(new RefreshFoodDetail(242, inputName));
                    // This Handler is created on the thread running the listener, so the delayed
                    // clear runs there.
                    new Handler().postDelayed(() ->
                            binding.editSearch.setText("")
                            , 600);
                    IsScan = UIUtils.getFocus(false, binding.editSearch);
                    return true;
                } else {
                    // An empty Enter only puts focus back on the box; the event is still consumed.
                    IsScan = UIUtils.getFocus(true, binding.editSearch);
                    return true;
                }
            }
            //软键盘搜索
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String inputName = binding.editSearch.getText().toString();
                if (TextUtils.isEmpty(inputName)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                } else {
                    EventBus.getDefault().post(new RefreshFoodDetail(242, inputName));
                    IsScan = UIUtils.getFocus(false, binding.editSearch);
                    return true;
                }
            }
            // Any other editor action puts focus back on the box and is consumed.
            IsScan = UIUtils.getFocus(true, binding.editSearch);
            binding.editSearch.setFocusable(true);
            binding.editSearch.setFocusableInTouchMode(true);
            binding.editSearch.requestFocus();
            return true;
        });
        //条码查询中 搜索事件
        binding.tvSearch.setOnClickListener(view -> {
            // Posts the same event 242 as the editor actions, then hides the keyboard from the
            // tapped view.
            String inputName = binding.editSearch.getText().toString();
            EventBus.getDefault().post(new RefreshFoodDetail(242, inputName));
            Global.hideSoftInputFromWindow(view);
        });

        //返回
        binding.txtBack.setOnClickListener(v -> {
            // Every row in the local cart table is deleted before leaving, so the lines dealRetail
            // wrote are gone.
            LitePal.deleteAll(RetailCartDB.class);
            back();
        });
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // Code 12 is the detail request from initViews; other codes go only to the base class.
        // Loading is dismissed after dealRetail has run.
        if (what == 12) {
            GuaDanDetail guaDanDetail = (GuaDanDetail) msg.obj;
            dealRetail(guaDanDetail);
            dismissLoading();
        }
    }

    @Override
    public void onHttpError(int what, String errorCode, String erromsg) {
        super.onHttpError(what, errorCode, erromsg);
        // This handles a failure of any request and shows errorCode, not erromsg.
        dismissLoading();
        ToastUtils.show(errorCode);
    }

    /**
     * Copies the order header into intentTable and turns each order line into a saved RetailCartDB
     * row.
     */
    private void dealRetail(GuaDanDetail ret) {
        List<GuaDanDetail.ValuesBean.PrlistBean> prlist;
        // With no values or no line list, the method leaves intentTable and the cart table
        // untouched.
        if (ret.getValues() == null || ret.getValues().getPrlist() == null) {
            ToastUtils.show("获取订单信息失败");
            dismissLoading();
            return;
        }
        prlist = ret.getValues().getPrlist();
        // The header fields are copied on every successful load, and the anti-settlement flag and
        // handle style are set each time.
        intentTable.setOpen_date(ret.getValues().getWt_datetime());
        intentTable.setOrder_money(ret.getValues().getSv_order_receivable());
        intentTable.setTableName(ret.getValues().getSv_catering_grade());
        intentTable.setTableId(String.valueOf(ret.getValues().getSv_table_id()));
        intentTable.setDinePeople(ret.getValues().getSv_person_num());
        intentTable.setSv_order_nober_id(ret.getValues().getSv_order_nober_id());
        intentTable.setSv_without_list_id(String.valueOf(ret.getValues().getSv_without_list_id()));
        intentTable.setSv_order_list_id(ret.getValues().getSv_order_list_id());
        intentTable.setOrder_operator(ret.getOrder_operator());
        intentTable.setRemark(ret.getValues().getSv_remark());
        intentTable.setAntiSettlement(true);
        intentTable.setHandleStyle(1);
        // An empty line list neither clears the table nor calls refreshOrder, so the list and
        // settle button stay as they were.
        if (prlist != null && prlist.size() > 0) {
            // The whole table is cleared first, so loading the same order again does not duplicate
            // its lines.
            LitePal.deleteAll(RetailCartDB.class);
            for (GuaDanDetail.ValuesBean.PrlistBean prlistBean : prlist) {
                RetailCartDB cartDB = new RetailCartDB();
                cartDB.setCategoryId(String.valueOf(prlistBean.getProductcategory_id()));
                cartDB.setSubCategoryId(String.valueOf(prlistBean.getProductsubcategory_id()));
                cartDB.setProduct_id(prlistBean.getProduct_id());
                cartDB.setSv_p_name(prlistBean.getProduct_name());
                cartDB.setSv_p_barcode(prlistBean.getSv_p_barcode());
                cartDB.setSv_p_images(prlistBean.getSv_p_images());

                //如果是称重商品
                int isWeight = prlistBean.getSv_pricing_method();
                cartDB.setIsWeight(isWeight);
                // Pricing method 1 marks a weighed item, and its quantity is taken from
                // sv_p_weight. Example: 0.35 weighed gives quantity 0.35. Other items use
                // product_num.
                if (isWeight == 1) {
                    cartDB.setQuantity(prlistBean.getSv_p_weight());
                } else
                    cartDB.setQuantity(prlistBean.getProduct_num());

                cartDB.setSv_p_storage(prlistBean.getSv_p_storage());

                cartDB.setSv_p_unitprice(prlistBean.getProduct_unitprice());        //单价
                // The selected price starts equal to the unit price until a price dialog changes
                // it.
                cartDB.setSelect_member_price(prlistBean.getProduct_unitprice());   //改变的价格
                // A reopened bill's product_total carries the sell price per unit, as
                // RequestAntiSettlement sends it; refreshOrder multiplies it by quantity.
                cartDB.setChange_money(prlistBean.getProduct_total());              //改变的总价--修改折扣
                cartDB.setSv_p_sellprice(prlistBean.getProduct_total());           //售价


                cartDB.setSv_p_member_unitprice(prlistBean.getSv_p_memberprice());  //会员价
                cartDB.setSv_p_minunitprice(prlistBean.getSv_p_minunitprice());     //最低价
                cartDB.setSv_p_mindiscount(prlistBean.getSv_p_mindiscount());       //最低折扣
                cartDB.setSv_p_unit(prlistBean.getSv_p_unit());
                cartDB.setSv_printer_ip(prlistBean.getSv_printer_ip());
                cartDB.setProductType(prlistBean.getSv_product_type());
                // Each line is saved as its own row. refreshOrder reads back only rows with
                // quantity > 0, so a line with 0 weight or count is saved but not listed.
                cartDB.save();
            }
            refreshOrder();
        }
    }

    public void refreshOrder() {
        // Clears the adapter's own list rather than replacing it.
        if (retailCartDBS != null && retailCartDBS.size() > 0) {
            retailCartDBS.clear();
        }
        // Rows with zero or negative quantity are left out of the list and the total.
        List<RetailCartDB> originCartDBS = LitePal.where("quantity > 0").find(RetailCartDB.class);
        if (originCartDBS != null) {
            retailCartDBS.addAll(originCartDBS);
        }
        adapter.notifyDataSetChanged();
        if (retailCartDBS.size() > 0) {
            binding.tvSelectedCost.setBackground(mContext.getResources().getDrawable(R.drawable.btn_order_ok_blue));
            binding.tvSelectedCost.setTextColor(mContext.getResources().getColor(R.color.white));
            binding.tvSelectedCost.setEnabled(true);
            binding.tvCountOrder.setVisibility(View.VISIBLE);
            // Sums sellprice × quantity over the rows, except that product_id -1 counts its
            // sellprice once, whatever its quantity. Example: sellprice 12.5 with quantity 2 gives
            // 25; a product_id -1 row with sellprice 5 and quantity 3 gives 5; the total is 30.
            double money1 = 0;
            for (RetailCartDB car : retailCartDBS) {
                //服务费,按照一份来算份费
                if (car.getProduct_id() == -1) {
                    money1 = CalculateUtil.add(money1, CalculateUtil.multiply(CalculateUtil.add(car.getSv_p_sellprice(), 0), 1));
                } else
                    money1 = CalculateUtil.add(money1, CalculateUtil.multiply(CalculateUtil.add(car.getSv_p_sellprice(), 0), car.getQuantity()));
            }
            // A total of 0 or less shows a fixed "0.00".
            if (money1 > 0) {
                binding.tvSelectedCost.setText("收款￥ " + Global.getDoubleMoney(money1));
            } else {
                binding.tvSelectedCost.setText("收款￥ 0.00");
            }
            // The count is the number of rows, not the sum of their quantities.
            String c = String.format(getResources().getString(R.string.count), retailCartDBS.size());
            binding.tvCountOrder.setText(c);
            binding.tvSearchResult.setVisibility(View.GONE);
            // Highlights the last row after each refresh.
            adapter.setItemColor(retailCartDBS.size() - 1);
        } else {
            // With no rows the settle button is disabled, so the settle fragment cannot be opened.
            binding.tvSelectedCost.setBackgroundColor(mContext.getResources().getColor(R.color.go_pay_bg));
            binding.tvSelectedCost.setTextColor(mContext.getResources().getColor(R.color.car_bg));
            binding.tvSelectedCost.setEnabled(false);
            binding.tvSelectedCost.setText("未选购商品");
            binding.tvCountOrder.setVisibility(View.GONE);
            binding.tvSearchResult.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 小订单item点击，修改商品界面
     *
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(View view, int position) {
        //如果是修改，判断这个商品是否是限时优惠商品，或者是是套菜
        RetailCartDB cartDB = retailCartDBS.get(position);
        // Rows with a promotion flag, or with a non-empty mp_list, open no edit dialog.
        if (cartDB == null) return;
        if (cartDB.isIs_promotion() || !TextUtils.isEmpty(cartDB.getMp_list())) {
            return;
        }
        //判断是否是称重商品
        if (cartDB.isWeight() == 1) {
            // Weighed rows go to the weight dialog, which reports back through weightOK.
            TableRetailWeightDialog weightDialog = new TableRetailWeightDialog(getActivity());
            weightDialog.showWeight(cartDB, this, false);
        } else {
            PreferentialTableDialog dialog = new PreferentialTableDialog(getActivity());
            dialog.signPreferentialDialog(cartDB);
            dialog.setOnItemClickListener(new PreferentialDialogInterface() {
                @Override
                public void onCashClick(double reality_pay) {
                    // Floor from the minimum discount: mindiscount × 0.1 × unit price. Example:
                    // mindiscount 8 and unit price 50 give a floor of 40, so an entry of 30
                    // becomes 40 with a toast. The flag only turns this floor off.
                    if (cartDB.getSv_p_mindiscount() > 0 && !Constant.Cash_Allow_Without_Discount && reality_pay < CalculateUtil.multiply(CalculateUtil.multiply(cartDB.getSv_p_mindiscount(), 0.1), cartDB.getSv_p_unitprice())) {
                        reality_pay = CalculateUtil.multiply(CalculateUtil.multiply(cartDB.getSv_p_mindiscount(), 0.1), cartDB.getSv_p_unitprice());
                        ToastUtils.show(Global.getResourceString(R.string.change_coupon_than_min));
                    }
                    // The minimum unit price floor is applied on this cash path even when
                    // Cash_Allow_Without_Discount is set.
                    if (cartDB.getSv_p_minunitprice() > 0 && reality_pay < cartDB.getSv_p_minunitprice()) {
                        reality_pay = cartDB.getSv_p_minunitprice();
                        ToastUtils.show(Global.getResourceString(R.string.change_price_than_min));
                    }
                    // All three price fields get the same value. Saving, then refreshing, rebuilds
                    // the list and total from the table.
                    cartDB.setSv_p_sellprice(reality_pay);
                    cartDB.setChange_money(reality_pay);
                    cartDB.setSelect_member_price(reality_pay);

                    cartDB.save();
                    refreshOrder();
                }

                @Override
                public void onDiscountClick(double money) {
                    // The same discount floor as the cash path, mindiscount × 0.1 × unit price.
                    if (cartDB.getSv_p_mindiscount() > 0 && !Constant.Cash_Allow_Without_Discount && money < CalculateUtil.multiply(CalculateUtil.multiply(cartDB.getSv_p_mindiscount(), 0.1), cartDB.getSv_p_unitprice())) {
                        money = CalculateUtil.multiply(CalculateUtil.multiply(cartDB.getSv_p_mindiscount(), 0.1), cartDB.getSv_p_unitprice());
                        ToastUtils.show(Global.getResourceString(R.string.change_coupon_than_min));
                    }
                    // Unlike the cash path, the minimum unit price floor is also skipped when
                    // Cash_Allow_Without_Discount is set.
                    if (cartDB.getSv_p_minunitprice() > 0 && !Constant.Cash_Allow_Without_Discount && money < cartDB.getSv_p_minunitprice()) {
                        money = cartDB.getSv_p_minunitprice();
                        ToastUtils.show(Global.getResourceString(R.string.change_price_than_min));
                    }
                    cartDB.setSv_p_sellprice(money);
                    cartDB.setChange_money(money);
                    cartDB.setSelect_member_price(money);
                    cartDB.save();
                    refreshOrder();
                }
            });

        }
        // Highlights the clicked row, also for rows that opened a dialog.
        adapter.setItemColor(position);
    }

    /**
     * 小订单item加号
     *
     * @param view
     * @param position
     */
    @Override
    public void onAddClick(View view, int position) {
        // Adding one needs the "num_jia" permission.
        if (!AuthorityUtils.getInstance().isFrontAuthority("num_jia")) {
            ToastUtils.show(Global.getResourceString(R.string.no_permission));
            return;
        }

        adapter.setItemColor(position);
        RetailChangeShopCarBean changeBean = new RetailChangeShopCarBean();
        changeBean.setRetailCartDB(retailCartDBS.get(position));
        // Type 0 with num 1 asks RetailAddToShopCar to add one. This fragment is passed as the
        // listener: action1 re-reads the table and action4 forwards to the goods fragment.
        changeBean.setType(0);
        changeBean.setNum(1);
        changeBean.setActionListener4(this);
        RetailAddToShopCar.changeShopCarLand(changeBean);
    }

    /**
     * 小订单item减号
     *
     * @param view
     * @param position
     */
    @Override
    public void onLessClick(View view, int position) {
        //权限判断
        if (!AuthorityUtils.getInstance().isFrontAuthority("num_jian")) {
            ToastUtils.show(Global.getResourceString(R.string.no_permission));
            return;
        }

        RetailCartDB cartDB = retailCartDBS.get(position);
        adapter.setItemColor(position);

        RetailChangeShopCarBean changeBean = new RetailChangeShopCarBean();
        changeBean.setRetailCartDB(cartDB);
        // Type 1 with num 1 asks RetailAddToShopCar to take one off, with the same listener as the
        // plus button.
        changeBean.setType(1);
        changeBean.setNum(1);
        changeBean.setActionListener4(this);
        RetailAddToShopCar.changeShopCarLand(changeBean);
    }

    /**
     * 小订单item点击数量，修改商品的数量
     *
     * @param view
     * @param position
     */
    @Override
    public void onNumberClick(View view, int position) {

        // Editing the quantity needs the "key_num" permission.
        if (!AuthorityUtils.getInstance().isFrontAuthority("key_num")) {
            ToastUtils.show("您还没有修改数量权限，请联系管理员");
            return;
        }
        adapter.setItemColor(position);
        RetailCartDB cartDB = retailCartDBS.get(position);

        InputNumTableDialog dialog = new InputNumTableDialog(getActivity());
        // Weighed rows get a decimal-entry dialog and other rows an integer one. Both send type 3
        // with the entered value.
        if (cartDB.isWeight() == 1) {
            dialog.showFloatDialog(cartDB.getSv_p_name(), "请输入数量");
            dialog.setMoneyClickListener(money -> {
                RetailChangeShopCarBean changeBean = new RetailChangeShopCarBean();
                // The row is fetched by position again when the dialog confirms, so if the list
                // was refreshed in between, the position refers to the refreshed list.
                changeBean.setRetailCartDB(retailCartDBS.get(position));
                changeBean.setType(3);
                changeBean.setNum(money);
                changeBean.setActionListener4(this);
                RetailAddToShopCar.changeShopCarLand(changeBean);
            });
        } else {
            dialog.showIntDialog(cartDB.getSv_p_name(), "请输入数量");
            dialog.setNumClickListener(num -> {
                RetailChangeShopCarBean changeBean = new RetailChangeShopCarBean();
                changeBean.setRetailCartDB(retailCartDBS.get(position));
                changeBean.setType(3);
                changeBean.setNum(num);
                changeBean.setActionListener4(this);
                RetailAddToShopCar.changeShopCarLand(changeBean);
            });
        }
    }

    @Override
    public void weightOK() {
        // Called from the weight dialog after a weighed row changes.
        refreshOrder();
    }

    @Override
    public void action1(int number) {
        refreshOrder();
    }

    @Override
    public void action2(Object item) {
    }

    @Override
    public void action3(String quantity) {
    }

    @Override
    public void action4(Object item, int where) {
        // The lookup uses R.id.retail_right, the container initViews adds the fragment to.
        // If no fragment is found, the call does nothing.
        AntiGoodsRightFragment retailGoodsFragment = (AntiGoodsRightFragment) getFragmentManager().findFragmentById(R.id.retail_right);
        if (retailGoodsFragment != null) {
            RetailCartDB cartDB = (RetailCartDB) item;
            retailGoodsFragment.toSplitOpem(String.valueOf(cartDB.getProduct_id()), cartDB.getParentId(), where);
        }
    }
}
