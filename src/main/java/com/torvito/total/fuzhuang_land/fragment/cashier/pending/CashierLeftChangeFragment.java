/*
 * Left pane of the screen for editing a held order: it shows the cart rows stored in the local
 * LitePal table FzCartDB and lets the cashier change quantities and prices, then either settle the
 * order or send it back to the server as a held order. Each edit is written to the database first
 * and then refreshOrder reloads the rows with quantity above zero, rebuilds both totals and
 * switches the bottom buttons on or off. Barcodes typed, scanned into the search box or read by
 * the camera are posted over EventBus as RefreshTableGoods, and a RefreshTableOrder with status
 * 206 makes the pane reload. On destroy the cart table is emptied and the detail pane in
 * pending_detail_content is refreshed with the held order's ids.
 */
package com.torvito.total.fuzhuang_land.fragment.cashier.pending;

import android.app.Activity;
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
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.GuadanBody;
import com.torvito.total.constant.Print;
import com.torvito.total.constant.Refresh;
import com.torvito.total.constant.RefreshTableGoods;
import com.torvito.total.constant.RefreshTableOrder;
import com.torvito.total.constant.RequestFzGuadan;
import com.torvito.total.databinding.FragmentCashierChangeLeftBinding;
import com.torvito.total.fuzhuang.view.adapter.BillTableOrderAdapter;
import com.torvito.total.fuzhuang_land.fragment.BaseLandFragment;
import com.torvito.total.fuzhuang_land.fragment.cashier.CashierSettleFragment;
import com.torvito.total.fuzhuang_land.fragment.cashier.FzConvergeSettleFragment;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.model.entity.IntentCashierSettle;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.myinterface.PreferentialDialogInterface;
import com.torvito.total.myinterface.TableOrderItemClickListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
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
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

public class CashierLeftChangeFragment extends BaseLandFragment implements TableOrderItemClickListener {
    /**
     * Request code that links the camera scanner started from tvSaoyisao to the matching branch in
     * onActivityResult.
     */
    private static final int PRODUCT_CODE_MSG = 1000;
    private FragmentCashierChangeLeftBinding binding;
    /**
     * The adapter is given fzCartDBList itself, so refreshOrder clears and refills that same list
     * instead of assigning a new one.
     */
    private BillTableOrderAdapter goodsOrderAdapter;
    //商品列表（order）
    private List<FzCartDB> fzCartDBList = new ArrayList<>();
    //总价
    private double orderTotalPrice = 0;//优惠后总价
    /**
     * Quantity times unit price summed over the rows, ignoring edited sell prices; both totals are
     * reset to zero and rebuilt on every refreshOrder.
     */
    private double orderOriginalTotalPrice = 0;//价格总价
    /**
     * Ids of the held order, read from the arguments in onCreate and empty when none were given;
     * both go into the hold request and into the settlement bundle.
     */
    private String sv_without_list_id = "";
    private String wt_nober = "";
    /**
     * Holds the last value returned by UIUtils.getFocus and decides whether an Enter key
     * (IME_NULL) from the search box is handled as a scanned code.
     */
    private boolean IsScan = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            sv_without_list_id = arguments.getString("sv_without_list_id", "");
            wt_nober = arguments.getString("wt_nober", "");
        } else {
            ToastUtils.show("获取挂单信息失败...");
        }
        // EventBus throws when the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEvent(RefreshTableOrder refresh) {
        // 206 is the status this fragment posts from onDestroy; any instance still registered
        // reloads its rows and highlights the last one.
        if (refresh.status == 206) {
            refreshOrder(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus goes back to the search box on every resume so a hardware scanner can type into
        // it.
        IsScan = UIUtils.getFocus(true, binding.editSearch);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The view is built once and cached in rootView, so initViews and the first reload run
            // only on the first call.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cashier_change_left,
                        container, false);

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
        WrapContentLinearLayoutManager myLinearLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        binding.recyclerViewOrder.setLayoutManager(myLinearLayoutManager);
        goodsOrderAdapter = new BillTableOrderAdapter(fzCartDBList);
        //设置适配器
        binding.recyclerViewOrder.setAdapter(goodsOrderAdapter);
        goodsOrderAdapter.setOnItemClickListener(this);
        DefaultItemAnimator animator = new DefaultItemAnimator();
        // Removed rows fade out over 300 ms.
        animator.setRemoveDuration(300);
        binding.recyclerViewOrder.setItemAnimator(animator);

        // The category and product pane is added into rl_change_right, tagged with its simple
        // class name.
        if (getFragmentManager() != null) {
            CashierRightChangeFragment fragment = new CashierRightChangeFragment();
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.add(R.id.rl_change_right, fragment, fragment.getClass().getSimpleName());
            ft.commit();
        } else {
            Log.i(TAG, "onItemClick: getFragmentManager--null");
        }

        binding.tvClear.setOnClickListener(v -> clearShopCart());

        binding.tvOrder.setOnClickListener(v -> {
            // Fast repeat taps are ignored so only one hold request is sent; the loading dialog is
            // closed in onHttpSuccess, onHttpError or the catch in postGuadan.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                showLoading("正在挂单...");
                postGuadan(wt_nober);
            } else {
                Log.i(TAG, "commitOrder: ");
            }
        });

        binding.tvSelectedCost.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {

                Bundle bundle = new Bundle();
                // The settlement fragment gets both totals and the held order's ids as computed by
                // the latest refreshOrder.
                IntentCashierSettle intentCashierSettle = new IntentCashierSettle();
                intentCashierSettle.setOrderOriginalTotalPrice(orderOriginalTotalPrice);
                intentCashierSettle.setOrderTotalPrice(orderTotalPrice);
                intentCashierSettle.setSv_without_list_id(sv_without_list_id);
                intentCashierSettle.setWt_nober(wt_nober);
                bundle.putSerializable("IntentCashierSettle", intentCashierSettle);

                // Global.isConvergePay decides which of the two settlement fragments opens, and
                // both get the same bundle.
                if (Global.isConvergePay()) {
                    FzConvergeSettleFragment fragment = new FzConvergeSettleFragment();
                    fragment.setArguments(bundle);
                    addFragment(fragment);
                } else {
                    CashierSettleFragment fragment = new CashierSettleFragment();
                    fragment.setArguments(bundle);
                    addFragment(fragment);
                }
            } else {
                Log.i(TAG, "commitOrder: ");
            }
        });


        IsScan = UIUtils.getFocus(true, binding.editSearch);
        binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);


        // Only posts Refresh(100); what it does is up to the subscribers of that event.
        binding.ivShow.setOnClickListener(v ->
                EventBus.getDefault().post(new Refresh(100)));


        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A non-empty box shows the search button and an empty box shows the camera scan
                // button.
                if (!TextUtils.isEmpty(s)) {
                    binding.tvSearchProduct.setVisibility(View.VISIBLE);
                    binding.tvSaoyisao.setVisibility(View.GONE);
                } else {
                    binding.tvSearchProduct.setVisibility(View.GONE);
                    binding.tvSaoyisao.setVisibility(View.VISIBLE);
                }
            }
        });

        //TextView.OnEditorActionListener  要先setText,然后保证不是自己手动搜索type==3
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // An Enter key while IsScan is true counts as scanner input: with text X in the box,
            // the box is cleared and RefreshTableGoods(219, X) is posted so the next scan starts
            // empty.
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                String key = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(key)) {
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    binding.editSearch.setText(""); //搜索完后清除
                    // IsScan takes whatever getFocus(false, ...) returns, which decides whether
                    // the next Enter is again treated as a scan.
                    IsScan = UIUtils.getFocus(false, binding.editSearch);
                    Constant.FIRSTSTATE = 0;
                    // 扫条码获取商品
                    EventBus.getDefault().post(new RefreshTableGoods(219, key));
                    return true;
                } else {
                    IsScan = UIUtils.getFocus(true, binding.editSearch);
                    return true;
                }
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String key = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(key)) {
                    Global.hideSoftInputFromWindow(binding.tvSearchProduct);
                    Constant.FIRSTSTATE = 0;
                    //手动点击搜索，直接搜索//搜索完手动点搜索，不用清除
                    EventBus.getDefault().post(new RefreshTableGoods(218, key, false));
                    return true;
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    // Returning false here leaves the empty search action to the editor's default
                    // handling.
                    return false;
                }
            } else {
                //移除购物车之后，需要重新获取焦点
                IsScan = UIUtils.getFocus(true, binding.editSearch);
            }
            return true;
        });

        // Same search as the keyboard search action, but an empty box does nothing and shows no
        // message.
        binding.tvSearchProduct.setOnClickListener(v -> {
            String key = binding.editSearch.getText().toString();
            if (!TextUtils.isEmpty(key)) {
                Global.hideSoftInputFromWindow(binding.tvSearchProduct);
                Constant.FIRSTSTATE = 0;
                //手动点击搜索，直接搜索//搜索完手动点搜索，不用清除
                EventBus.getDefault().post(new RefreshTableGoods(218, key, false));
            }
        });


        binding.tvSaoyisao.setOnClickListener(v -> {

            // The scanner opens only when the device reports at least one camera.
            if (Global.getNumberOfCameras() > 0) {
                Intent intent = new Intent(getActivity(), CaptureActivity.class);
                // CaptureActivity.class是扫描界面，这个是固定的
                // 表示这是请求参考码扫描, 这个数字只要只要大于0就行这边定义的是1000，不要冲突
                startActivityForResult(intent, PRODUCT_CODE_MSG);
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_camera_no_scan));
            }
        });
    }

    @Override
    public void onItemClick(View caller, int position) {
        // A true result from isPriceAndDiscount stops the price dialog with a no-permission toast.
        if (AuthorityUtils.getInstance().isPriceAndDiscount()) {
            ToastUtils.show("您还没有改价改折权限,请联系管理员");
            return;
        }

        // The row is read again from the database by product_spec_id, so the dialog edits and
        // saves the stored record rather than the list copy.
        FzCartDB shopCartDB = LitePal.where("product_spec_id=?", String.valueOf(fzCartDBList.get(position).getProduct_spec_id())).findFirst(FzCartDB.class);
        PreferentialTableDialog preferentialDialog = new PreferentialTableDialog(getActivity());
        preferentialDialog.signPreferentialDialog(shopCartDB);
        preferentialDialog.setOnItemClickListener(new PreferentialDialogInterface() {
            @Override
            public void onCashClick(double cash) {
                // Both the cash and the discount callbacks store the value as the sell price;
                // refreshOrder(false) then rebuilds the totals without scrolling.
                shopCartDB.setSv_p_sellprice(cash);
                shopCartDB.save();
                refreshOrder(false);
            }

            @Override
            public void onDiscountClick(double cash) {
                shopCartDB.setSv_p_sellprice(cash);
                shopCartDB.save();
                refreshOrder(false);
            }
        });
        //刷新界面
        goodsOrderAdapter.setItemColor(position);
    }


    @Override
    public void onAddClick(View caller, int position) {
        //、刷新界面
        goodsOrderAdapter.setItemColor(position);
        // Type 0 adds number to the current quantity, here 1.
        changeOrderData(position, 0, 1);
    }

    @Override
    public void onLessClick(View caller, int position) {
        //、刷新界面 将当前按钮颜色改变，其他的恢复
        goodsOrderAdapter.setItemColor(position);
        // Type 1 subtracts number, here 1, with no stock check.
        changeOrderData(position, 1, 1);
    }

    @Override
    public void onNumberClick(View caller, int position) {
        // Changing the quantity needs the front permission "key_num".
        if (!AuthorityUtils.getInstance().isFrontAuthority("key_num")) {
            ToastUtils.show("您还没有修改数量权限，请联系管理员");
            return;
        }
        //、刷新界面
        goodsOrderAdapter.setItemColor(position);
        // The typed number goes to changeOrderData with type 3, which sets the quantity directly.
        InputNumTableDialog inputNumDialog = new InputNumTableDialog(getActivity());
        inputNumDialog.showIntDialog("输入数量", "请输入");
        //给dialog callback赋值
        inputNumDialog.setNumClickListener(num -> changeOrderData(position, 3, num));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //返回后清空购物车数据库
        LitePal.deleteAll(FzCartDB.class);
        // The cart table is emptied before 206 is posted, so panes that reload find an empty cart.
        EventBus.getDefault().post(new RefreshTableOrder(206));
        if (getFragmentManager() != null) {
            // The fragment in pending_detail_content is cast to PendingOrderDetailFragment and
            // shown the held order again by its two ids.
            PendingOrderDetailFragment fragment = (PendingOrderDetailFragment) getFragmentManager().findFragmentById(R.id.pending_detail_content);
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

    //@param type 0:增加数量  1:减少数量  其他:直接修改数量
    private void changeOrderData(int position, int type, int number) {
        // position indexes fzCartDBList, which reflects the last refreshOrder.
        FzCartDB shopCartDB = fzCartDBList.get(position);
        if (shopCartDB != null) {
            // A promotion row is never changed by add, subtract or set; instead, after confirming,
            // every row with quantity above zero and the same sv_mp_id is deleted.
            if (shopCartDB.isIs_promotion()) {
                ShowMessageDialog showMessageDialog = new ShowMessageDialog(getActivity());
                showMessageDialog.show("确定清空该促销商品吗？\n将会清空与该商品相同营销活动的商品", "清空", true);
                showMessageDialog.setOkListener(v -> {
                    LitePal.deleteAll(FzCartDB.class, "quantity>0 AND sv_mp_id=?", String.valueOf(shopCartDB.getSv_mp_id()));
                    refreshOrder(false);
                });
            } else {
                // On subtract, a row at quantity 1 is deleted by product_spec_id; it reaches 0,
                // and because refreshOrder loads only quantity above zero it leaves the list.
                if (type == 1) {
                    if (shopCartDB.getQuantity() == 1) {
                        LitePal.deleteAll(FzCartDB.class, "product_spec_id=?", String.valueOf(shopCartDB.getProduct_spec_id()));
                    }
                    shopCartDB.setQuantity(shopCartDB.getQuantity() - number);
                    shopCartDB.save();
                    refreshOrder(false);
                } else {

                    // Stock is checked against the resulting quantity (current plus number for an
                    // add, number itself when set) unless zero stock is allowed or producttype_id
                    // is 1; with 3 in cart, number 2 and stock 4, an add is refused.
                    if (!Constant.ISENABLEZERO && !((type == 0 ? shopCartDB.getQuantity() + number : number) <= shopCartDB.getSv_p_storage()) && shopCartDB.getProducttype_id() != 1) {
                        // The quantity is not changed when stock is short.
                        ToastUtils.show("库存不足！");
                        return;
                    }
                    if (type == 0) {
                        shopCartDB.setQuantity(shopCartDB.getQuantity()+number);
                    } else { //直接点击修改数量的
                        // Setting 0 resets the sell price to the unit price; the row then drops
                        // out of the list on reload.
                        if (number == 0) {
                            shopCartDB.setSv_p_sellprice(shopCartDB.getSv_p_unitprice());
                        }
                        shopCartDB.setQuantity(number);
                    }

                    shopCartDB.save();
                    refreshOrder(false);
                }
            }
        }
    }

    /*
     * 刷新订单
     * @param isAdd 是否选中并滚动到最后一个商品
     */
    public void refreshOrder(boolean isAdd) {
        // Cleared in place because the adapter holds this same list.
        if (fzCartDBList != null && fzCartDBList.size() > 0) {
            fzCartDBList.clear();
        }

        orderTotalPrice = 0;
        orderOriginalTotalPrice = 0;
        // Rows with quantity 0 or less are skipped, which is how removed rows leave the list.
        List<FzCartDB> shopCartDBs = LitePal.where("quantity>0").find(FzCartDB.class);
        for (FzCartDB shopCartDB : shopCartDBs) {
            // A negative sell price falls back to the unit price: quantity 2, unit 50, sell 40
            // adds 80 to orderTotalPrice and 100 to the original total, while sell -1 adds 100 to
            // both.
            if (shopCartDB.getSv_p_sellprice() >= 0) {
                orderTotalPrice = CalculateUtil.add(orderTotalPrice, CalculateUtil.multiply(shopCartDB.getQuantity(), shopCartDB.getSv_p_sellprice()));
            } else {
                orderTotalPrice = CalculateUtil.add(orderTotalPrice, CalculateUtil.multiply(shopCartDB.getQuantity(), shopCartDB.getSv_p_unitprice()));
            }
            orderOriginalTotalPrice = CalculateUtil.add(orderOriginalTotalPrice, CalculateUtil.multiply(shopCartDB.getQuantity(), shopCartDB.getSv_p_unitprice()));
            fzCartDBList.add(shopCartDB);
        }
        goodsOrderAdapter.notifyDataSetChanged();
        //自动滑动到最后一个
        if (isAdd) {
            // With isAdd the last row is highlighted and scrolled into view, as after an add.
            goodsOrderAdapter.setItemColor(goodsOrderAdapter.getItemCount() - 1);
            binding.recyclerViewOrder.scrollToPosition(goodsOrderAdapter.getItemCount() - 1);
        }

        // A non-empty cart enables the collect, clear and hold buttons and shows the totals; an
        // empty cart disables them and shows tvSearchResult.
        if (fzCartDBList.size() > 0) {
            binding.tvSelectedCost.setBackground(mContext.getResources().getDrawable(R.drawable.btn_order_ok_blue));
            binding.tvSelectedCost.setTextColor(mContext.getResources().getColor(R.color.white));
            binding.tvSelectedCost.setEnabled(true);
            binding.tvClear.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            binding.tvClear.setEnabled(true);
            binding.tvCountOrder.setVisibility(View.VISIBLE);
            binding.tvSelectedCost.setText("收款￥ " + Global.getDoubleMoney(orderTotalPrice));
            // The count shown here comes from GlobalProductCalculateUtil.getFZSellTotalNum, not
            // from the rows summed above.
            binding.tvCountOrder.setText("数量合计：" + GlobalProductCalculateUtil.getFZSellTotalNum());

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
        //清空的弹框
        ShowMessageDialog showMessageDialog = new ShowMessageDialog(getActivity());
        // Only after the user confirms are all FzCartDB rows deleted and the pane reloaded.
        showMessageDialog.show("清空已选物品？", "清空", true);
        showMessageDialog.setOkListener(v -> {
            LitePal.deleteAll(FzCartDB.class);
            refreshOrder(false);
        });
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // 600 is the success of the hold request: a hold receipt may print, the screen goes back,
        // and the loading dialog closes in every case.
        if (what == 600) {
            ToastUtils.show("挂单成功!");
            // Price 0 goes in as the current points value and "挂单" as the print type.
            cashSettlePrint(0, "挂单", wt_nober);
            back();
        }
        dismissLoading();
    }

    @Override
    public void onHttpError(int what, String msg, String desc) {
        super.onHttpError(what, msg, desc);
        dismissLoading();
        ToastUtils.show(msg);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan with result data is used; its codedContent is posted with status
        // 219 like a scanner Enter.
        if (requestCode == PRODUCT_CODE_MSG
                && resultCode == Activity.RESULT_OK
                && data != null) {
            // 相机界面返回的二维码内容, 可以为条形码, 也可以为二维码的
            String result = data.getStringExtra("codedContent");

            if (TextUtils.isEmpty(result)) {
                ToastUtils.show(Global.getResourceString(R.string.no_scan_code));
                return;
            }

            // 扫描商品的结果
            EventBus.getDefault().post(new RefreshTableGoods(219, result));
        }
    }


    /**
     * The body comes from RequestFzGuadan.postGuadan with "0", then gets the order number, the
     * held order id and continue-adding set to false; an exception while building or sending
     * closes the loading dialog and shows a toast.
     */
    private void postGuadan(String wt_nober) {
        try {
            GuadanBody guadanBody = RequestFzGuadan.postGuadan(wt_nober, "0");
            guadanBody.setWt_nober(wt_nober);
            guadanBody.setContinueToAddFood(false);
            guadanBody.setSv_without_list_id(sv_without_list_id);
            new GoodsPresenter(this).postGuadan(guadanBody,
                    Login.getInstance().getValues().getAccess_token());
        } catch (Exception e) {
            //挂单异常
            dismissLoading();
            ToastUtils.show("参数缺失，挂单失败");
        }
    }

    private void cashSettlePrint(double price, String serialNumber, String sv_order_no) {
        // Prints only when the PRINT_PENGDING preference is true; the order number comes from the
        // wt_nober field, and the sv_order_no parameter is not read.
        if (MySharedPreferences.getData("PRINT_PENGDING", false)) {
            PrintInfoBean printInfoBean = new PrintInfoBean();
            printInfoBean.setOrderNumber(wt_nober);
            printInfoBean.setPrintType(serialNumber);
            printInfoBean.setCurrentJifen(price);
            printInfoBean.setMemberBean(null);
            printInfoBean.setContext(getActivity());
            printInfoBean.setOrderTime(DateUtil.getDateTime(new Date()));
            Print.fzSettlePrint(printInfoBean);
        }
    }

}
