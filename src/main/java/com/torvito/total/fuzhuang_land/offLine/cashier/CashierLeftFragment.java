/*
 * Shows the offline cashier cart, which is kept in the local LitePal FzCartDB table. It lets the
 * cashier search for or scan products into the cart, change quantities and prices, clear the cart,
 * and open the settle screen. Every edit writes to the database first and then calls refreshOrder.
 * That method reloads rows with quantity above zero into the list shared with the adapter,
 * recomputes both totals, updates the pay button and mirrors the cart on a secondary display. The
 * fragment registers with EventBus in onCreate and unregisters in onDestroy. It also adds
 * CashierRightFragment once when the view is first built.
 */
package com.torvito.total.fuzhuang_land.offLine.cashier;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.Refresh;
import com.torvito.total.constant.RefreshTableGoods;
import com.torvito.total.constant.RefreshTableOrder;
import com.torvito.total.databinding.FragmentCashierLeftBinding;
import com.torvito.total.fuzhuang.view.adapter.BillTableOrderAdapter;
import com.torvito.total.fuzhuang_land.fragment.BaseLandFragment;
import com.torvito.total.fuzhuang_land.offLine.dialog.TableFzSpecDialog;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.model.database.FzCartDBUtil;
import com.torvito.total.model.database.OfflineFzProductDB;
import com.torvito.total.model.entity.IntentCashierSettle;
import com.torvito.total.myinterface.PreferentialDialogInterface;
import com.torvito.total.myinterface.TableOrderItemClickListener;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.SecondaryScreenDisplay;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.utils.secondscreen.SecondSMManager;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.PreferentialTableDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

/**
 * Left pane of the cashier screen; implements the adapter's row callbacks for tapping a row, plus,
 * minus and editing the quantity.
 */
public class CashierLeftFragment extends BaseLandFragment implements TableOrderItemClickListener {
    /**
     * Request code for the camera scanner; onActivityResult handles only results that carry this
     * code.
     */
    private static final int PRODUCT_CODE_MSG = 1000;

    private FragmentCashierLeftBinding binding;

    /**
     * The same list instance backs the adapter, so refreshOrder clears and refills it rather than
     * assigning a new list.
     */
    private List<FzCartDB> fzCartDBList = new ArrayList<>();
    private BillTableOrderAdapter adapter;

    /**
     * Both totals are recomputed by every refreshOrder call and handed to the settle fragment when
     * the cashier collects payment.
     */
    private double orderTotalPrice = 0.00d; //订单总价
    private double orderOriginalTotalPrice = 0.00d;

    /**
     * Holds the last result of UIUtils.getFocus; an IME_NULL editor action is treated as a scanner
     * barcode only while this is true.
     */
    private boolean IsScan = true; //顾客扫一扫

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard stops a second register call for the same subscriber, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe()
    public void onEvent(RefreshTableOrder data) {
        // Only status 206 is handled; it reloads the cart with isAddProduct true, so the last row
        // is selected and scrolled into view.
        switch (data.status) {
            case 206:
                refreshOrder(true, false);
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus is restored on every resume so a scanner's keystrokes land in the search field.
        IsScan = UIUtils.getFocus(true, binding.editSearch);

        binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The inflated root is reused, so the views, adapter and right fragment are built once
            // per rootView; an exception is only printed and may leave rootView null.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cashier_left, container, false);
                rootView = binding.getRoot();
                initViews();
                // Must run after initViews, because refreshOrder uses the adapter and the binding
                // views.
                refreshOrder(true, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initViews() {
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getActivity());
        binding.recyclerViewOrder.setLayoutManager(layoutManager);
        // The adapter receives the shared list, so later refreshes only need to notify it.
        adapter = new BillTableOrderAdapter(fzCartDBList);//订单
        binding.recyclerViewOrder.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        //设置动画
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        itemAnimator.setRemoveDuration(300);
        binding.recyclerViewOrder.setItemAnimator(itemAnimator);

        // The logo image is hidden only when the app runs under this one package name.
        if (MyApplication.getInstance().getPackageName().equals("com.torvito.oem")) {
            binding.imgTorvito.setVisibility(View.GONE);
        } else {
            binding.imgTorvito.setVisibility(View.VISIBLE);
        }

        // The right-hand fragment goes into rl_right; with no fragment manager it is only logged
        // and not added.
        if (getFragmentManager() != null) {
            CashierRightFragment rightFragment = new CashierRightFragment();
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.rl_right, rightFragment, rightFragment.getClass().getSimpleName()).commit();

        } else {
            Log.i(TAG, "onItemClick: getFragmentManager--null");
        }

        binding.llClearOrder.setVisibility(View.GONE);

        //清空订单
        binding.imgClearOrder.setOnClickListener(view -> clearShopCart());

        //跳转到结算页
        binding.tvSelectedCost.setOnClickListener(view -> {
            // Ignores a repeated tap within the NoDoubleClickUtils interval so the settle page is
            // not opened twice.
            if (NoDoubleClickUtils.isDoubleClick()) {
                Log.i(TAG, "commitOrder: ");
                return;
            }
            // The button text selects the mode: refreshOrder writes "收款￥ <total>" when the cart
            // has rows and "快收" when it is empty, so only a non-empty cart goes to settlement.
            if (binding.tvSelectedCost.getText().toString().contains("收款")) {
                //判断收银权限
                if (!AuthorityUtils.getInstance().isFrontAuthority("Cashlebtn")) {
                    ToastUtils.show(Global.getResourceString(R.string.settle_permission));
                    return;
                }

                // The settle fragment receives both totals through a serializable
                // IntentCashierSettle, with the two ids set to empty strings.
                CashierSettleFragment cashierSettleFragment = new CashierSettleFragment();
                Bundle bundle = new Bundle();
                IntentCashierSettle intentCashierSettle = new IntentCashierSettle();
                intentCashierSettle.setOrderOriginalTotalPrice(orderOriginalTotalPrice);
                intentCashierSettle.setOrderTotalPrice(orderTotalPrice);
                intentCashierSettle.setSv_without_list_id("");
                intentCashierSettle.setWt_nober("");
                bundle.putSerializable("IntentCashierSettle", intentCashierSettle);
                cashierSettleFragment.setArguments(bundle);
                addFragment(cashierSettleFragment);

            } else {
                // Empty-cart branch: the cashier types an amount, and that amount becomes a
                // one-row cart.
                InputNumTableDialog dialog = new InputNumTableDialog(getActivity());
                dialog.showFloatDialog();
                dialog.setMoneyClickListener(quantity -> {
                    // For example, entering 25 wipes the cart and saves one row named 无码收银 with
                    // unit, sell, member and change price 25, quantity 1 and all minimums 0; zero
                    // or a negative amount only shows a toast.
                    if (quantity > 0) {
                        LitePal.deleteAll(FzCartDB.class);

                        CashierSettleFragment cashierSettleFragment = new CashierSettleFragment();

                        FzCartDB fzCartDB = new FzCartDB();
                        fzCartDB.setSv_p_name("无码收银");
                        fzCartDB.setSv_p_unitprice(quantity);
                        fzCartDB.setChange_money(quantity);
                        fzCartDB.setSelect_member_price(quantity);
                        fzCartDB.setSv_p_sellprice(quantity);
                        fzCartDB.setSv_p_mindiscount(0.00);
                        fzCartDB.setSv_p_minunitprice(0.00);
                        fzCartDB.setSv_p_member_unitprice(0.00);
                        fzCartDB.setQuantity(1);
                        fzCartDB.setSv_p_mindiscount(0.00);
                        fzCartDB.save();
                        // This settle fragment is added to fz_content with no arguments bundle,
                        // unlike the branch above.
                        addFragment(cashierSettleFragment, R.id.fz_content);

                    } else {
                        ToastUtils.show("实收金额不能小于0元");
                    }
                });
            }
        });

        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            //扫码枪要回车执行操作
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                String scannerProduct = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(scannerProduct)) {
                    //扫码商品，查询
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    binding.editSearch.setText("");
                    IsScan = UIUtils.getFocus(false, binding.editSearch);
                    // Scanned text is passed as the code argument, so getProduct matches it only
                    // against sv_p_barcode.
                    getProduct("", scannerProduct);
                    return true;
                } else {
                    // Empty scanner input just re-takes focus and consumes the action.
                    IsScan = UIUtils.getFocus(true, binding.editSearch);
                    return true;
                }

            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //在手机上查询，需要点击搜索按钮
                String searchProduct = binding.editSearch.getText().toString();
                // With an empty search term, false is returned so the action is not consumed.
                if (!TextUtils.isEmpty(searchProduct)) {
                    IsScan = UIUtils.getFocus(false, binding.editSearch);
                    getProduct(searchProduct, "");
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }

                return true;
            } else {
                // Any other action re-takes focus for the next scan; the action is still consumed.
                IsScan = UIUtils.getFocus(true, binding.editSearch);
                binding.editSearch.setFocusable(true);
                binding.editSearch.setFocusableInTouchMode(true);
                binding.editSearch.requestFocus();
            }
            return true;
        });

        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            //此方法在文本改变_后_被调用
            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text shows the search button; empty text shows the scan button in its
                // place.
                if (!TextUtils.isEmpty(s.toString())) {
                    binding.tvSearchProduct.setVisibility(View.VISIBLE);
                    binding.tvSaoyisao.setVisibility(View.GONE);
                } else {
                    binding.tvSearchProduct.setVisibility(View.GONE);
                    binding.tvSaoyisao.setVisibility(View.VISIBLE);
                }

            }
        });

        binding.tvSearchProduct.setOnClickListener(v -> {
            // A tap on the search button searches by name, with the barcode fallback applied
            // inside getProduct.
            getProduct(binding.editSearch.getText().toString(), "");
            Global.hideSoftInputFromWindow(v);
        });

        binding.tvSaoyisao.setOnClickListener(v -> {
            // Scanning is offered only when the device reports at least one camera.
            int numberOfCameras = Global.getNumberOfCameras();
            if (numberOfCameras > 0) {
                Intent intent = new Intent(getContext(), CaptureActivity.class);
                // The scanned code comes back through onActivityResult.
                startActivityForResult(intent, PRODUCT_CODE_MSG);//在此处进行二维码扫描
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_camera_no_scan));
            }
        });

        binding.ivShow.setOnClickListener(v -> {
            // Posts Refresh with status 331 for whichever subscriber handles it.
            EventBus.getDefault().post(new Refresh(331));
        });

    }

    /**
     * 弹出修改单价、改价、折扣按钮
     */
    @Override
    public void onItemClick(View v, int position) {
        // Here a true result from isPriceAndDiscount blocks the edit, while the other row handlers
        // block when isFrontAuthority returns false.
        if (AuthorityUtils.getInstance().isPriceAndDiscount()) {
            ToastUtils.show("您还没有改价改折权限,请联系管理员");
            return;
        }

        // The row is read again from the database by its product_spec_id, so the dialog edits and
        // saves the persisted record rather than the list copy.
        FzCartDB fzCartDB = LitePal.where("product_spec_id=?", String.valueOf(fzCartDBList.get(position).getProduct_spec_id())).findFirst(FzCartDB.class);

        PreferentialTableDialog dialog = new PreferentialTableDialog(getActivity());
        dialog.signPreferentialDialog(fzCartDB);
        dialog.setOnItemClickListener(new PreferentialDialogInterface() {
            @Override
            public void onCashClick(double dis) {
                //判断是否开启最优折扣
                if (fzCartDB.getSv_p_mindiscount() > 0d && !Constant.Cash_Allow_Without_Discount) {
                    if (dis < CalculateUtil.multiply(CalculateUtil.multiply(fzCartDB.getSv_p_mindiscount(), 0.1), fzCartDB.getSv_p_unitprice())) {
                        ToastUtils.show("修改单价后的折扣不能小于最低折扣");
                        dis = CalculateUtil.multiply(CalculateUtil.multiply(fzCartDB.getSv_p_mindiscount(), 0.1), fzCartDB.getSv_p_unitprice());
                    }
                }

                //判断是否开启最优单价
                if (fzCartDB.getSv_p_minunitprice() > 0d && !Constant.Cash_Allow_Without_Discount) {
                    if (dis < fzCartDB.getSv_p_minunitprice()) {
                        ToastUtils.show("修改单价不能小于最低价");
                        dis = fzCartDB.getSv_p_minunitprice();
                    }
                }
                // The final value is stored as the sell, change and member price alike, and the
                // refresh keeps the current selection.
                fzCartDB.setSv_p_sellprice(dis);
                fzCartDB.setChange_money(dis);
                fzCartDB.setSelect_member_price(dis);
                fzCartDB.save();
                refreshOrder(false, false);
            }

            // The discount callback clamps its value as a price by the same two floors and writes
            // the same three fields as onCashClick.
            @Override
            public void onDiscountClick(double dis) {
                //判断是否开启最优折扣
                if (fzCartDB.getSv_p_mindiscount() > 0d && !Constant.Cash_Allow_Without_Discount) {
                    if (dis < CalculateUtil.multiply(CalculateUtil.multiply(fzCartDB.getSv_p_mindiscount(), 0.1), fzCartDB.getSv_p_unitprice())) {
                        ToastUtils.show("修改单价后的折扣不能小于最低折扣");
                        dis = CalculateUtil.multiply(CalculateUtil.multiply(fzCartDB.getSv_p_mindiscount(), 0.1), fzCartDB.getSv_p_unitprice());
                    }
                }

                //判断是否开启最优单价
                if (fzCartDB.getSv_p_minunitprice() > 0d && !Constant.Cash_Allow_Without_Discount) {
                    if (dis < fzCartDB.getSv_p_minunitprice()) {
                        ToastUtils.show("修改单价不能小于最低价");
                        dis = fzCartDB.getSv_p_minunitprice();
                    }
                }

                fzCartDB.setSv_p_sellprice(dis);
                fzCartDB.setChange_money(dis);
                fzCartDB.setSelect_member_price(dis);
                fzCartDB.save();
                refreshOrder(false, false);
            }
        });
        // Highlights the tapped row.
        adapter.setItemColor(position);
    }

    /**
     * 添加商品数量
     */
    @Override
    public void onAddClick(View v, int position) {
        if (!AuthorityUtils.getInstance().isFrontAuthority("num_jia")) {
            ToastUtils.show("您还没有增加数量权限，请联系管理员");
            return;
        }
        adapter.setItemColor(position);
        // Mode 0 adds one to the current quantity, after the stock check in changeOrderData.
        changeOrderData(position, 0, 1);
    }

    /**
     * 减少商品数量，或移除商品
     */
    @Override
    public void onLessClick(View v, int position) {
        if (!AuthorityUtils.getInstance().isFrontAuthority("num_jian")) {
            ToastUtils.show("您还没有减少数量权限，请联系管理员");
            return;
        }
        // Mode 1 subtracts one; no highlight is set first because a row with quantity 1 is
        // removed.
        changeOrderData(position, 1, 1);
    }

    /**
     * 编辑商品数量
     */
    @Override
    public void onNumberClick(View v, int position) {
        //修改数量，判断修改权限
        if (!AuthorityUtils.getInstance().isFrontAuthority("key_num")) {
            ToastUtils.show("您还没有修改数量权限，请联系管理员");
            return;
        }

        adapter.setItemColor(position);
        InputNumTableDialog dialog = new InputNumTableDialog(getActivity());
        dialog.showIntDialog("输入数量", "请输入");
        dialog.setNumClickListener(quantity -> {
            // Mode 3 falls into the "set" branch, which replaces the quantity with the entered
            // value.
            changeOrderData(position, 3, quantity);
        });


    }

    /**
     * 扫码结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the scan request is used, and empty content shows a toast.
        if (requestCode == PRODUCT_CODE_MSG && resultCode == Activity.RESULT_OK) {
            if (null != data) {
                String codeContent = data.getStringExtra("codedContent");
                if (TextUtils.isEmpty(codeContent)) {
                    ToastUtils.show(Global.getResourceString(R.string.no_scan_code));
                    return;
                }
                // The barcode is posted as RefreshTableGoods status 210 instead of being looked up
                // here.
                EventBus.getDefault().post(new RefreshTableGoods(210, codeContent));//条形码
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration done in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 改变单个商品信息
     *
     * @param position  选择的商品位置
     * @param isChange: 0:增加
     *                  1:减少
     *                  其他:修改数量
     * @param quantity
     */
    private void changeOrderData(int position, int isChange, double quantity) {
        // The row comes from the shared list, so position must be a current adapter position.
        FzCartDB fzCartDB = fzCartDBList.get(position);
        if (fzCartDB == null) {
            return;
        }

        //判断库存
        if (!Constant.ISENABLEZERO && isChange != 1 && !((isChange == 0 ? fzCartDB.getQuantity() + quantity : quantity) <= fzCartDB.getSv_p_storage())) {
            ToastUtils.show("库存不足！");
            return;
        }

        if (isChange == 0) {
            fzCartDB.setQuantity(fzCartDB.getQuantity() + quantity);
            fzCartDB.save();
            refreshOrder(false, false);
        } else if (isChange == 1) {
            // A decrement from exactly 1 removes the row from the list and the database by
            // product_spec_id. The following rows are rebound so their positions stay correct.
            if (fzCartDB.getQuantity() == 1) {
                fzCartDBList.remove(position);
                adapter.notifyItemRemoved(position);
                if (position != fzCartDBList.size()) {
                    adapter.notifyItemRangeChanged(position, fzCartDBList.size() - position);
                }

                LitePal.deleteAll(FzCartDB.class, "product_spec_id=?", String.valueOf(fzCartDB.getProduct_spec_id()));
                // IsdeleteSingle true skips notifyDataSetChanged, which would otherwise override
                // the 300 ms removal animation set in initViews.
                refreshOrder(false, true);
            } else {
                adapter.setItemColor(position);
                fzCartDB.setQuantity(fzCartDB.getQuantity() - quantity);
                fzCartDB.save();
                refreshOrder(false, false);

            }
        } else {
            // Setting the quantity to 0 resets the sell price to the unit price. The row stays
            // saved, but refreshOrder's quantity>0 query leaves it out of the list.
            if (quantity == 0) {
                fzCartDB.setSv_p_sellprice(fzCartDB.getSv_p_unitprice());
            }
            //数量
            fzCartDB.setQuantity(quantity);
            fzCartDB.save();
            refreshOrder(false, false);
        }
    }

    /**
     * 刷新每一笔订单总价计算和商品list
     */
    public void refreshOrder(boolean isAddProduct, boolean IsdeleteSingle) {

        //总价格的计算都是获取数据库数据进行计算
        if (fzCartDBList != null && fzCartDBList.size() > 0) {
            // Clears in place to keep the adapter's reference to this list.
            fzCartDBList.clear();
        }
        // Rows with quantity zero or below are left out of the displayed list.
        List<FzCartDB> fzCartDBS = LitePal.where("quantity>0").find(FzCartDB.class);
        if (fzCartDBS != null) {
            fzCartDBList.addAll(fzCartDBS);
        }
        // Skipped after a single removal so the removal notifications already sent drive the
        // animation.
        if (!IsdeleteSingle) {
            adapter.notifyDataSetChanged();//刷新
        }
        // Both totals are computed by GlobalProductCalculateUtil rather than from fzCartDBList.
        orderTotalPrice = GlobalProductCalculateUtil.getFZSellTotalPrice(null);
        //原总价，没有其他优惠在上面
        orderOriginalTotalPrice = GlobalProductCalculateUtil.getFZOriginTotalPrice();

        if (isAddProduct) {
            // Selects and scrolls to the last row, the one shown after an add.
            adapter.setItemColor(adapter.getItemCount() - 1);//单项选择
            binding.recyclerViewOrder.scrollToPosition(adapter.getItemCount() - 1);//滚动到底部
        }

        // The "收款" prefix written here is what the pay button's click handler checks to choose
        // settlement.
        if (fzCartDBList.size() > 0) {
            binding.tvSelectedCost.setBackground(mContext.getResources().getDrawable(R.drawable.btn_order_ok_blue));
            binding.tvSelectedCost.setTextColor(mContext.getResources().getColor(R.color.white));
            binding.tvSelectedCost.setEnabled(true);

            binding.tvCountOrder.setVisibility(View.GONE);
            String selectCost = "收款￥ " + Global.getDoubleMoney(orderTotalPrice);
            binding.tvSelectedCost.setText(selectCost);

            String countOrder = "已选" + fzCartDBList.size() + "种";
            binding.tvCountOrder.setText(countOrder);
            binding.tvCountOrder.setVisibility(View.VISIBLE);

            binding.imgClearOrder.setVisibility(View.VISIBLE);
            binding.tvSearchResult.setVisibility(View.GONE);

        } else {
            // An empty cart relabels the button "快收", which makes its click handler open the
            // free-amount dialog.
            binding.tvSelectedCost.setText("快收");

            binding.tvCountOrder.setVisibility(View.GONE);

            binding.imgClearOrder.setVisibility(View.GONE);
            binding.tvSearchResult.setVisibility(View.VISIBLE);
        }
        //商米T1主屏展示
        if (Global.isShangmiT1()) {
            // On this device the cart is mirrored only when the scrren_switch preference is on;
            // other devices always go through SecondaryScreenDisplay.
            boolean isOpen = MySharedPreferences.getData("scrren_switch", false);
            if (isOpen) {
                SecondSMManager.getInstance(getContext());
                SecondSMManager.secondarySmShow(fzCartDBList, null, null, null, null, orderTotalPrice);
            }
        } else {
            //副屏展示
            SecondaryScreenDisplay.secondaryShow(getActivity(), fzCartDBList, orderTotalPrice);
        }
    }

    /**
     * 清空购物数据，进行提示 "清空已点商品?"
     */
    private void clearShopCart() {
        ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
        dialog.show("清空已选物品？", "清空", true);
        dialog.setOkListener(view -> {

            // Runs only after the cashier confirms, and deletes every cart row before refreshing.
            LitePal.deleteAll(FzCartDB.class);
            refreshOrder(false, false);
        });
    }

    /**
     * 查询商品
     */
    private void getProduct(String product, String code) {

        //根据商品名称或者商品条码查询本地线下商品库，如果根据商品名称没有查询到结果，则根据商品条码查询
        List<OfflineFzProductDB> productDBS;
        // A name search uses LIKE '%term%' and falls back to an exact barcode match on the same
        // text when nothing matches. Scanned codes are matched by barcode only.
        if (!TextUtils.isEmpty(product)) {
            productDBS = LitePal.where("sv_p_name LIKE ?", "%" + product + "%").find(OfflineFzProductDB.class);
            if (productDBS == null || productDBS.size() <= 0)
                productDBS = LitePal.where("sv_p_barcode = ?", product).find(OfflineFzProductDB.class);

        } else {
            productDBS = LitePal.where("sv_p_barcode = ?", code).find(OfflineFzProductDB.class);
        }

        // Exactly one match is added right away. Several matches are posted as status 222 with the
        // trimmed term or the code, and no match shows a toast.
        if (productDBS != null && productDBS.size() == 1) { //只有唯一结果

            ShowSpec(productDBS.get(0));
        } else if (productDBS != null && productDBS.size() > 1) {
            //根据商品名称搜索，可能出现模糊搜索
            EventBus.getDefault().post(new RefreshTableGoods(222, TextUtils.isEmpty(product) ? code : product.trim()));

        } else {
            ToastUtils.show("暂无此商品!");
        }
        // Restores the input type after every lookup, as onResume does.
        binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

    }

    /**
     * 根据商品规格，弹出对话框或直接把商品添加进购物订单
     */
    private void ShowSpec(OfflineFzProductDB fzProductDB) {
        //多商品规格，弹出规格选择框；非多规格不用弹出
        if (fzProductDB.isSv_is_newspec()) {
            TableFzSpecDialog dialogSpec = new TableFzSpecDialog(getActivity());
            dialogSpec.showSpec(fzProductDB);
            dialogSpec.setAddToCarListener(v -> refreshOrder(true, false));
        } else {
            // Other products go straight into the cart, and the refresh then selects and scrolls
            // to the last row.
            FzCartDBUtil.AddToCar(fzProductDB);
            refreshOrder(true, false);
        }

    }

}
