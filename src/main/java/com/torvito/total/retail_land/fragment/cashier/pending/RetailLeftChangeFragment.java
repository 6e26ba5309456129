/*
 * Runs the left pane of a screen for editing a held order identified by sv_without_list_id and
 * wt_nober, which arrive as fragment arguments. The pane lists the RetailCartDB rows in the local
 * database that have a positive quantity, totals them, and adds RetailRightChangeFragment as the
 * right pane. Search text and scanned codes are not handled here; they are posted on EventBus as
 * RefreshTableGoods events. Quantity and price edits either save the row and reload it here, or go
 * through RetailAddToShopCar with this fragment as its ActionListener4, which calls back into
 * action1 or action4. Leaving the screen wipes the cart table and tells the pending-order detail
 * pane to reload.
 */
package com.torvito.total.retail_land.fragment.cashier.pending;

import android.content.Intent;
import android.os.Bundle;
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

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.GuadanBody;
import com.torvito.total.constant.Refresh;
import com.torvito.total.constant.RefreshTableGoods;
import com.torvito.total.constant.RefreshTableOrder;
import com.torvito.total.constant.RequestRetailGuadan;
import com.torvito.total.databinding.FragmentRetailChangeLeftBinding;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.IntentCashierSettle;
import com.torvito.total.model.entity.RetailChangeShopCarBean;
import com.torvito.total.myinterface.ActionListener4;
import com.torvito.total.myinterface.PreferentialDialogInterface;
import com.torvito.total.myinterface.TableOrderItemClickListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.retail.common.RetailAddToShopCar;
import com.torvito.total.retail_land.adapter.RetailTableOrderAdapter;
import com.torvito.total.retail_land.fragment.BaseLandFragment;
import com.torvito.total.retail_land.fragment.cashier.RetailConvergePayNewFragment;
import com.torvito.total.retail_land.fragment.cashier.RetailSettleFragment;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.PreferentialTableDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

public class RetailLeftChangeFragment extends BaseLandFragment implements TableOrderItemClickListener, ActionListener4 {

    /**
     * Request code passed to startActivityForResult when the camera scanner activity is opened
     * from tvSaoyisao.
     */
    private static final int PRODUCT_CODE_MSG = 1000;
    private FragmentRetailChangeLeftBinding binding;
    private RetailTableOrderAdapter goodsOrderAdapter;
    /**
     * The adapter holds this same list object, so refreshOrder clears and refills it in place
     * instead of replacing it. Row positions from the adapter callbacks index straight into it.
     */
    private List<RetailCartDB> retailCartDBList = new ArrayList<>();
    /**
     * Created lazily on the first tap of tvOrder; the presenter's reply comes back through
     * onHttpSuccess or onHttpError.
     */
    private GoodsPresenter presenter;

    //总价
    private double orderTotalPrice = 0;
    //原价
    private double orderOriginalTotalPrice = 0;

    /**
     * Both ids default to empty when the argument is absent or the bundle is null. They are used
     * in the held-order post, in the settle arguments, and in the detail refresh in onDestroy.
     */
    private String sv_without_list_id = "";
    private String wt_nober = "";

    /**
     * Holds the result of UIUtils.getFocus. The scanner Enter path in the editor listener only
     * runs while this is true.
     */
    private boolean IsScan = true;
    /**
     * The isRegistered check keeps a second onCreate from registering twice, which EventBus
     * rejects with an exception. The matching unregister is the last step of onDestroy.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            sv_without_list_id = bundle.getString("sv_without_list_id", "");
            wt_nober = bundle.getString("wt_nober", "");
        } else {
            ToastUtils.show("获取挂单信息失败...");
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Only status 206 is acted on: it reloads from the database and highlights and scrolls to the
     * last row. Every other status falls through the switch with no effect.
     */
    @Subscribe
    public void onEvent(RefreshTableOrder event) {
        switch (event.status) {
            case 206:
                refreshOrder(true);
                break;
        }
    }

    /**
     * Returns focus to the search box on every resume, so input from a hardware scanner lands
     * there after a dialog or another screen has taken it.
     */
    @Override
    public void onResume() {
        super.onResume();
        IsScan = UIUtils.getFocus(true, binding.editSearch);
    }

    /**
     * The view is built and initialised only while rootView is null, so listeners and the right
     * pane are set up once per view. Any exception is printed and rootView is returned as it
     * stands.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_retail_change_left, container, false);
                rootView = binding.getRoot();
                initViews();
                refreshOrder(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initViews() {
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        binding.recyclerViewOrder.setLayoutManager(linearLayoutManager);
        goodsOrderAdapter = new RetailTableOrderAdapter(retailCartDBList, getActivity());
        binding.recyclerViewOrder.setAdapter(goodsOrderAdapter);
        goodsOrderAdapter.setOnItemClickListener(this);
        DefaultItemAnimator defaultItemAnimator = new DefaultItemAnimator();
        // Gives removed rows a 300 ms fade when the list shrinks after a quantity drops or the
        // cart is cleared.
        defaultItemAnimator.setRemoveDuration(300);
        binding.recyclerViewOrder.setItemAnimator(defaultItemAnimator);
        // The right pane goes into rl_change_right. action4 later finds it by that container id,
        // so the two must stay in step.
        if (getFragmentManager() != null) {
            RetailRightChangeFragment leftFragment = new RetailRightChangeFragment();
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.add(R.id.rl_change_right, leftFragment, leftFragment.getClass().getSimpleName());
            transaction.commit();
        }


        binding.tvClear.setOnClickListener(v -> {
            clearShopCart();
        });

        // Submits the held order with the two ids. NoDoubleClickUtils drops a quick second tap,
        // and the loading dialog stays up until request code 600 succeeds or an error arrives.
        binding.tvOrder.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                showLoading("正在挂单...");
                if (presenter == null) {
                    presenter = new GoodsPresenter(RetailLeftChangeFragment.this);
                }
                GuadanBody body = RequestRetailGuadan.postGuadan(wt_nober, sv_without_list_id);
                presenter.postGuadan(body, Login.getInstance().getValues().getAccess_token());
            } else {
                Log.i(TAG, "commitOrder: ");
            }
        });
        // Requires the Cashlebtn front authority. The totals handed to the settle screen are the
        // ones from the latest refreshOrder, together with the two ids. Global.isConvergePay
        // decides which settle fragment is placed into retail_content.
        binding.tvSelectedCost.setOnClickListener(v ->
        {
            if (!AuthorityUtils.getInstance().isFrontAuthority("Cashlebtn")) {
                ToastUtils.show(Global.getResourceString(R.string.no_permission));
                return;
            }
            if (!NoDoubleClickUtils.isDoubleClick()) {
                Bundle bundle = new Bundle();
                IntentCashierSettle intentCashierSettle = new IntentCashierSettle();
                intentCashierSettle.setOrderOriginalTotalPrice(orderOriginalTotalPrice);
                intentCashierSettle.setOrderTotalPrice(orderTotalPrice);
                intentCashierSettle.setSv_without_list_id(sv_without_list_id);
                intentCashierSettle.setWt_nober(wt_nober);
                bundle.putSerializable("IntentCashierSettle", intentCashierSettle);
                if (Global.isConvergePay()) {
                    RetailConvergePayNewFragment retailSettleFragment = new RetailConvergePayNewFragment();
                    retailSettleFragment.setArguments(bundle);
                    addFragment(retailSettleFragment, R.id.retail_content);
                } else {
                    RetailSettleFragment retailSettleFragment = new RetailSettleFragment();
                    retailSettleFragment.setArguments(bundle);
                    addFragment(retailSettleFragment, R.id.retail_content);
                }
            } else {
                Log.i(TAG, "commitOrder: ");
            }
        });

        IsScan = UIUtils.getFocus(true, binding.editSearch);
        binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        // Posts Refresh(100) for other subscribers; this fragment does nothing else on the tap.
        binding.ivShow.setOnClickListener(view ->
        {
            EventBus.getDefault().post(new Refresh(100));
        });

        //输入框输入时，如果有内容，显示搜索按钮
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Shows the search button while the box has text and the camera-scan button while it
            // is empty, so only one of the two is visible at a time.
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    binding.tvSearchProduct.setVisibility(View.VISIBLE);
                    binding.tvSaoyisao.setVisibility(View.GONE);
                } else {
                    binding.tvSearchProduct.setVisibility(View.GONE);
                    binding.tvSaoyisao.setVisibility(View.VISIBLE);
                }

            }
        });
        //搜索框扫码监听回车键
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // A scanner ends its input with Enter, which arrives as IME_NULL. The box is cleared
            // and loses focus before the code is posted as event 219, so the next scan starts from
            // an empty box.
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                // The code is read before the box is cleared, because setText("") below would
                // empty it. With an empty box, focus is taken again instead and nothing is posted.
                String saomiao = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(saomiao)) {
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    binding.editSearch.setText("");
                    IsScan = UIUtils.getFocus(false, binding.editSearch);
                    Constant.FIRSTSTATE = 0;
                    EventBus.getDefault().post(new RefreshTableGoods(219, saomiao));
                } else {
                    IsScan = UIUtils.getFocus(true, binding.editSearch);
                }
                return true;
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The keyboard search action posts code 218 with a false flag, unlike the 219 used
                // for scans. For empty text it shows a toast and returns false, leaving the action
                // unconsumed.
                String msg = binding.editSearch.getText().toString();
                if (TextUtils.isEmpty(msg)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }
                Global.hideSoftInputFromWindow(binding.tvSearchProduct);
                Constant.FIRSTSTATE = 0;
                EventBus.getDefault().post(new RefreshTableGoods(218, msg, false));
                return true;
            } else {
                // Any other editor action just takes focus back to the box; the action is still
                // consumed by the final return true.
                IsScan = UIUtils.getFocus(true, binding.editSearch);
            }
            return true;
        });

        // Does the same as the keyboard search action, but an empty box is ignored silently
        // instead of showing a toast.
        binding.tvSearchProduct.setOnClickListener(v -> {
            String msg = binding.editSearch.getText().toString();
            if (!TextUtils.isEmpty(msg)) {
                Global.hideSoftInputFromWindow(binding.tvSearchProduct);
                Constant.FIRSTSTATE = 0;
                EventBus.getDefault().post(new RefreshTableGoods(218, msg, false));
            }

        });

        binding.tvSaoyisao.setOnClickListener(v ->
        {
            // The scanner activity is only started when the device reports at least one camera.
            if (Global.getNumberOfCameras() > 0) {
                startActivityForResult(new Intent(getActivity(), CaptureActivity.class), PRODUCT_CODE_MSG);
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_camera_no_scan));
            }
        });
    }

    /**
     * Both dialog callbacks write the chosen value into change_money, select_member_price and
     * sv_p_sellprice, save the row, and reload without scrolling. Because refreshOrder prices a
     * row by sv_p_sellprice when it is not negative, the value becomes that line's charged price.
     */
    @Override
    public void onItemClick(View view, int position) {
        RetailCartDB retailCartDB = retailCartDBList.get(position);
        PreferentialTableDialog preferentialDialog = new PreferentialTableDialog(getActivity());
        preferentialDialog.signPreferentialDialog(retailCartDB);
        preferentialDialog.setOnItemClickListener(new PreferentialDialogInterface() {
            @Override
            public void onCashClick(double sv_p_sellprice) {
                retailCartDB.setChange_money(sv_p_sellprice);
                retailCartDB.setSelect_member_price(sv_p_sellprice);
                retailCartDB.setSv_p_sellprice(sv_p_sellprice);
                retailCartDB.save();
                refreshOrder(false);
            }

            @Override
            public void onDiscountClick(double discount) {
                retailCartDB.setChange_money(discount);
                retailCartDB.setSelect_member_price(discount);
                retailCartDB.setSv_p_sellprice(discount);
                retailCartDB.save();
                refreshOrder(false);
            }
        });
        goodsOrderAdapter.setItemColor(position);
    }

    /**
     * Asks RetailAddToShopCar to add one unit (type 0, num 1) to the tapped row. The result
     * arrives through action1 or action4 on this fragment.
     */
    @Override
    public void onAddClick(View view, int position) {
        goodsOrderAdapter.setItemColor(position);
        RetailChangeShopCarBean retailChangeShopCarBean = new RetailChangeShopCarBean();
        retailChangeShopCarBean.setRetailCartDB(retailCartDBList.get(position));
        retailChangeShopCarBean.setType(0);
        retailChangeShopCarBean.setNum(1);
        retailChangeShopCarBean.setActionListener4(this);
        RetailAddToShopCar.changeShopCarLand(retailChangeShopCarBean);
    }

    /**
     * Same as onAddClick but with type 1, asking for one unit less on the tapped row.
     */
    @Override
    public void onLessClick(View view, int position) {
        goodsOrderAdapter.setItemColor(position);
        RetailChangeShopCarBean retailChangeShopCarBean = new RetailChangeShopCarBean();
        retailChangeShopCarBean.setRetailCartDB(retailCartDBList.get(position));
        retailChangeShopCarBean.setType(1);
        retailChangeShopCarBean.setNum(1);
        retailChangeShopCarBean.setActionListener4(this);
        RetailAddToShopCar.changeShopCarLand(retailChangeShopCarBean);
    }

    /**
     * Requires the key_num front authority. Rows with isWeight() equal to 1 get the decimal entry
     * dialog; all other rows get the integer dialog. Both send type 3 with the entered value. The
     * row is fetched again by position when the dialog returns, so it is whatever sits at that
     * position at that moment.
     */
    @Override
    public void onNumberClick(View view, int position) {
        if (!AuthorityUtils.getInstance().isFrontAuthority("key_num")) {
            ToastUtils.show("您还没有修改数量权限，请联系管理员");
            return;
        }

        goodsOrderAdapter.setItemColor(position);
        RetailCartDB retailCartDB = retailCartDBList.get(position);
        InputNumTableDialog commonDialog = new InputNumTableDialog(getActivity());
        if ( retailCartDB.isWeight() == 1) {
            commonDialog.showFloatDialog(retailCartDB.getSv_p_name(), "请输入数量");
            commonDialog.setMoneyClickListener(cost -> {
                RetailChangeShopCarBean retailChangeShopCarBean = new RetailChangeShopCarBean();
                retailChangeShopCarBean.setRetailCartDB(retailCartDBList.get(position));
                retailChangeShopCarBean.setType(3);
                retailChangeShopCarBean.setNum(cost);
                retailChangeShopCarBean.setActionListener4(this);
                RetailAddToShopCar.changeShopCarLand(retailChangeShopCarBean);
            });
        } else {
            commonDialog.showIntDialog( retailCartDB.getSv_p_name(), "请输入数量");
            commonDialog.setNumClickListener(cost -> {
                RetailChangeShopCarBean retailChangeShopCarBean = new RetailChangeShopCarBean();
                retailChangeShopCarBean.setRetailCartDB(retailCartDBList.get(position));
                retailChangeShopCarBean.setType(3);
                retailChangeShopCarBean.setNum(cost);
                retailChangeShopCarBean.setActionListener4(this);
                RetailAddToShopCar.changeShopCarLand(retailChangeShopCarBean);
            });
        }
    }

    /**
     * Deletes every RetailCartDB row, not only this order's rows, then posts 206 so subscribers
     * reload an empty cart. It then asks the detail pane of the pending-order page to reload this
     * held order, and unregisters from EventBus last.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LitePal.deleteAll(RetailCartDB.class);
        RefreshTableOrder refreshTableOrder = new RefreshTableOrder(206);
        EventBus.getDefault().post(refreshTableOrder);
        // The detail pane is a child of the pending-order page that opened this screen.
        if (getFragmentManager() != null && getFragmentManager().findFragmentByTag("RetailPendingOrderFragment") != null) {
            // Looks up the pane in pending_detail_content of the fragment tagged
            // RetailPendingOrderFragment and casts it to RetailPendingOrderDetailFragment, so that
            // container must hold that type.
            RetailPendingOrderDetailFragment fragment = (RetailPendingOrderDetailFragment) getFragmentManager().findFragmentByTag("RetailPendingOrderFragment").getChildFragmentManager().findFragmentById(R.id.pending_detail_content);
            if (fragment != null) {
                fragment.refreshDetail(sv_without_list_id, wt_nober);
            } else {
                Log.i(TAG, "onItemClick: fragment--null");
            }
        } else {
            Log.i(TAG, "onItemClick: getFragmentManager--null");
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Rebuilds the list and both totals from the database on every call. The promotion check runs
     * before the rows are read, so prices it changes are picked up by the query.
     */
    public void refreshOrder(boolean isNeedScrollend) {
        if (retailCartDBList != null && retailCartDBList.size() > 0) {
            retailCartDBList.clear();
        }

        GlobalProductCalculateUtil.checkRetailPromotion(false);

        orderTotalPrice = 0; //总零售价（包含折扣）
        orderOriginalTotalPrice = 0;//零售价（没有折扣）

        // Only rows with a positive quantity are shown and summed. Rows at zero stay in the table
        // until it is wiped.
        List<RetailCartDB> list = LitePal.where("quantity>0").find(RetailCartDB.class);
        for (RetailCartDB cartDB : list) {
            // Example: quantity 2, sell price 4.5, unit price 5 adds 9 to the total and 10 to the
            // original. With a sell price of -1 the total falls back to the unit price and also
            // adds 10.
            if (cartDB.getSv_p_sellprice() >= 0) {//折扣价不能小于0
                orderTotalPrice = CalculateUtil.add(orderTotalPrice, CalculateUtil.multiply(cartDB.getQuantity(), cartDB.getSv_p_sellprice()));
            } else {
                orderTotalPrice = CalculateUtil.add(orderTotalPrice, CalculateUtil.multiply(cartDB.getQuantity(), cartDB.getSv_p_unitprice()));
            }
            orderOriginalTotalPrice = CalculateUtil.add(orderOriginalTotalPrice, CalculateUtil.multiply(cartDB.getQuantity(), cartDB.getSv_p_unitprice()));

            retailCartDBList.add(cartDB);
        }
        goodsOrderAdapter.notifyDataSetChanged();
        if (isNeedScrollend) {
            // Highlights and scrolls to the newest row, which is the last one returned by the
            // query.
            goodsOrderAdapter.setItemColor(goodsOrderAdapter.getItemCount() - 1);
            binding.recyclerViewOrder.scrollToPosition(goodsOrderAdapter.getItemCount() - 1);
        }
        // When the list has rows, the pay, clear and hold buttons are enabled and the total and
        // count are shown. When it is empty, all three are disabled and the empty-result view is
        // shown instead.
        if (list.size() > 0) {
            binding.tvSelectedCost.setBackground(mContext.getResources().getDrawable(R.drawable.btn_order_ok_blue));
            binding.tvSelectedCost.setTextColor(mContext.getResources().getColor(R.color.white));
            binding.tvSelectedCost.setEnabled(true);
            binding.tvClear.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            binding.tvClear.setEnabled(true);
            binding.tvCountOrder.setVisibility(View.VISIBLE);
            binding.tvSelectedCost.setText("收款￥ " + Global.getDoubleMoney(orderTotalPrice));
            // The count comes from GlobalProductCalculateUtil and is not summed from the rows in
            // the loop above.
            binding.tvCountOrder.setText("数量合计:" + GlobalProductCalculateUtil.getRetailSellTotalNum());
            binding.tvOrder.setEnabled(true);
            binding.tvOrder.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            binding.tvSearchResult.setVisibility(View.GONE);
        } else {
            binding.tvSelectedCost.setBackgroundColor(mContext.getResources().getColor(R.color.go_pay_bg));
            binding.tvSelectedCost.setTextColor(mContext.getResources().getColor(R.color.car_bg));
            binding.tvSelectedCost.setEnabled(false);
            binding.tvClear.setTextColor(mContext.getResources().getColor(R.color.textColorGray));
            binding.tvClear.setEnabled(false);
            binding.tvOrder.setEnabled(false);
            binding.tvOrder.setTextColor(mContext.getResources().getColor(R.color.textColorGray));
            binding.tvSelectedCost.setText("未选购商品");
            binding.tvCountOrder.setTextColor(mContext.getResources().getColor(R.color.car_bg));
            binding.tvCountOrder.setVisibility(View.GONE);
            binding.tvSearchResult.setVisibility(View.VISIBLE);
        }
    }

    //清空购物车
    private void clearShopCart() {
        // Nothing is deleted until the user confirms. Confirming removes every RetailCartDB row
        // and reloads, which leaves the list empty and the buttons disabled.
        ShowMessageDialog showMessageDialog = new ShowMessageDialog(getActivity());
        showMessageDialog.show("清空已选物品？", "清空", true);
        showMessageDialog.setOkListener(v ->
        {
            LitePal.deleteAll(RetailCartDB.class);
            refreshOrder(false);
        });
    }

    /**
     * Request code 600 is the held-order post: on success it shows a toast and goes back. The
     * loading dialog is dismissed for every request code.
     */
    @Override
    public void onHttpSuccess(int requestCode, Message msg) {
        super.onHttpSuccess(requestCode, msg);
        //挂单返回
        if (requestCode == 600) {
            ToastUtils.show("挂单成功!");
            back();
        }
        dismissLoading();
    }

    @Override
    public void onHttpError(int requestCode, String error, String method) {
        super.onHttpError(requestCode, error, method);
        dismissLoading();
        ToastUtils.show(error);
    }

    /**
     * Callback from RetailAddToShopCar after a cart change. The argument is ignored, and the list
     * is reloaded without scrolling.
     */
    @Override
    public void action1(int obj) {
        refreshOrder(false);
    }

    @Override
    public void action2(Object obj) {

    }

    @Override
    public void action3(String obj) {

    }

    /**
     * Expects obj to be a RetailCartDB. It passes that row's product id as a string, its parent id
     * and the flag to the right pane's toSplitOpem, and does nothing if the right pane is not
     * found.
     */
    @Override
    public void action4(Object obj, int flag) {
        RetailRightChangeFragment ll = (RetailRightChangeFragment) getFragmentManager().findFragmentById(R.id.rl_change_right);
        if (ll != null) {
            RetailCartDB retailCartDB = (RetailCartDB) obj;
            ll.toSplitOpem(String.valueOf(retailCartDB.getProduct_id()), retailCartDB.getParentId(),flag);
        }
    }
}
