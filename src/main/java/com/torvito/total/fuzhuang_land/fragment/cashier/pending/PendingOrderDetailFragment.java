/*
 * Shows the lines of one pending order and lets the user delete it, add products to it or go on to
 * settlement. A caller passes the order id to refreshDetail, which either clears the view for id
 * -1 or asks MainPresenter for the detail. In onHttpSuccess, code 12 turns that detail into cart
 * rows and code 13 confirms a delete. CalculationCartDb recomputes the count and total from the
 * FzCartDB table rather than from mList, and those values enable or disable the buttons and feed
 * goSettle. sv_without_list_id and wt_nober, set by refreshDetail, go with every delete,
 * add-product and settle request.
 */
package com.torvito.total.fuzhuang_land.fragment.cashier.pending;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.TablePendingDetailBinding;
import com.torvito.total.fuzhuang_land.adapter.PrendingOrderDetailAdapter;
import com.torvito.total.fuzhuang_land.fragment.BaseLandFragment;
import com.torvito.total.fuzhuang_land.fragment.cashier.CashierSettleFragment;
import com.torvito.total.fuzhuang_land.fragment.cashier.FzConvergeSettleFragment;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.model.database.FzCartDBUtil;
import com.torvito.total.model.entity.GuaDanDetail;
import com.torvito.total.model.entity.IntentCashierSettle;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class PendingOrderDetailFragment extends BaseLandFragment {

    private TablePendingDetailBinding binding;
    /**
     * Rows shown in the list. The adapter holds this same list, so it is always cleared and filled
     * in place.
     */
    private List<FzCartDB> mList = new ArrayList<>();
    private PrendingOrderDetailAdapter adapter;
    private MainPresenter presenter;
    /**
     * Id and number of the order shown. Both stay empty until refreshDetail receives an id other
     * than -1.
     */
    private String sv_without_list_id = "";
    private String wt_nober = "";

    /**
     * The view is inflated once and kept in rootView, so recreating the view does not rebuild the
     * list or its listeners.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            /**
             * 防止reload
             */
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.table_pending_detail, container, false);
                rootView = binding.getRoot();
                initView();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initView() {

        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        adapter = new PrendingOrderDetailAdapter(mList);
        binding.recyclerView.setAdapter(adapter);

        // Deleting asks for confirmation, shows a loading dialog, creates the presenter if needed
        // and sends the delete for the current order id. The reply arrives as code 13.
        binding.tvDelete.setOnClickListener(v -> new MaterialDialog.Builder(mContext)
                .content("是否删除挂单明细？")
                .positiveText("删除")
                .negativeText("取消")
                .onPositive((dialog, which) -> {
                    showLoading("挂单删除中...");
                    if (presenter == null) {
                        presenter = new MainPresenter(this);
                    }
                    presenter.DeleteWithOrderList(Login.getInstance().getValues().getAccess_token(), sv_without_list_id);
                }).show());

        // Opens CashierLeftChangeFragment with the current order's id and number so that products
        // can be added to it.
        binding.tvAddProduct.setOnClickListener(v -> {
            CashierLeftChangeFragment details = new CashierLeftChangeFragment();
            Bundle bundle = new Bundle();
            bundle.putString("sv_without_list_id", sv_without_list_id);
            bundle.putString("wt_nober", wt_nober);
            details.setArguments(bundle);
            addFragment(details);
        });

        // Clicks that NoDoubleClickUtils reports as repeats only log, so one tap opens one settle
        // screen.
        binding.llShopOk.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                goSettle();
            } else {
                Log.i(TAG, "commitOrder: ");
            }
        });
    }

    /**
     * Opens the converge settle screen when Global.isConvergePay is true, and the normal one
     * otherwise. Both get the same data: orderTotalPrice from the last CalculationCartDb as both
     * original and final price, plus the order id and number.
     */
    private void goSettle() {


        /**
         * 成功跳转
         */
        if (Global.isConvergePay()) {
            FzConvergeSettleFragment settle = new FzConvergeSettleFragment();
            Bundle bundle = new Bundle();
            IntentCashierSettle intentCashierSettle = new IntentCashierSettle();
            intentCashierSettle.setOrderOriginalTotalPrice(orderTotalPrice);
            intentCashierSettle.setOrderTotalPrice(orderTotalPrice);
            intentCashierSettle.setSv_without_list_id(sv_without_list_id);
            intentCashierSettle.setWt_nober(wt_nober);
            bundle.putSerializable("IntentCashierSettle", intentCashierSettle);
            settle.setArguments(bundle);
            addFragment(settle);
        } else {
            CashierSettleFragment settle = new CashierSettleFragment();
            Bundle bundle = new Bundle();
            IntentCashierSettle intentCashierSettle = new IntentCashierSettle();
            intentCashierSettle.setOrderOriginalTotalPrice(orderTotalPrice);
            intentCashierSettle.setOrderTotalPrice(orderTotalPrice);
            intentCashierSettle.setSv_without_list_id(sv_without_list_id);
            intentCashierSettle.setWt_nober(wt_nober);
            bundle.putSerializable("IntentCashierSettle", intentCashierSettle);
            settle.setArguments(bundle);
            addFragment(settle);
        }


    }

    /**
     * An id of -1 clears the list and recomputes the totals without a request. Any other id stores
     * the id and number, shows the inline loading view and requests the detail, which comes back
     * as code 12 or as an error.
     */
    public void refreshDetail(String sv_without_list_id, String wt_nober) {
        if (sv_without_list_id.equals("-1")) {
            if (mList.size() > 0) {
                mList.clear();
                adapter.notifyDataSetChanged();
            }
            CalculationCartDb();
        } else {
            binding.loading.setVisibility(View.VISIBLE);
            this.wt_nober = wt_nober;
            this.sv_without_list_id = sv_without_list_id;
            // The presenter is created lazily here because this can be the first use. The delete
            // button creates it too if it does not exist yet.
            if (presenter == null) {
                presenter = new MainPresenter(this);
            }
            presenter.GetguandanDetail(Login.getInstance().getValues().getAccess_token(), Constant.IS_PROMOTION, sv_without_list_id, "0", "0");
        }
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        switch (what) {
            // Replaces the list with the rows that FzCartDBUtil.pendingToCar builds from the
            // detail, then recomputes the totals, which come from the cart table rather than from
            // these rows.
            case 12: {
                GuaDanDetail guaDanDetail = (GuaDanDetail) msg.obj;
                if (mList != null && mList.size() > 0) {
                    mList.clear();
                    adapter.notifyDataSetChanged();
                }
                List<FzCartDB> list = FzCartDBUtil.pendingToCar(guaDanDetail);
                if (list != null && list.size() > 0) {
                    mList.addAll(list);
                    adapter.notifyDataSetChanged();
                }

                CalculationCartDb();
                binding.loading.setVisibility(View.GONE);
                break;
            }
            // After a delete, the list is emptied, every FzCartDB row is removed and the totals
            // are recomputed, but only when the list had rows. The PendingOrderFragment in
            // R.id.fz_content is then asked to reload its orders.
            case 13: {
                dismissLoading();
                if (mList.size() > 0) {
                    mList.clear();
                    adapter.notifyDataSetChanged();
                    //清空数据库
                    LitePal.deleteAll(FzCartDB.class);
                    CalculationCartDb();
                }

                FragmentManager fragmentManager =  getFragmentManager();
                if(fragmentManager!=null){
                    PendingOrderFragment pendingFragment =  (PendingOrderFragment)fragmentManager.findFragmentById(R.id.fz_content);
                    if(pendingFragment!=null){
                        pendingFragment.refreshOrder();
                    }else{
                        Log.i(TAG, "onItemClick: fragment--null");
                    }
                }else{
                    Log.i(TAG, "onItemClick: getFragmentManager--null");
                }

                break;
            }
        }
    }

    /**
     * Code 12 hides the inline loading view. Code 13 dismisses the dialog and adds a delete-failed
     * toast after the server message.
     */
    @Override
    public void onHttpError(int what, String error, String erroeCode) {
        super.onHttpError(what, error, erroeCode);
        ToastUtils.show(error);
        if (what == 12) {
            binding.loading.setVisibility(View.GONE);
        } else if (what == 13) {
            dismissLoading();
            ToastUtils.show("挂单删除失败");
        }
    }

    /**
     * Totals from the last CalculationCartDb. goSettle sends orderTotalPrice as the order price.
     */
    double orderTotalPrice = 0;
    int orderCount = 0;

    /**
     * Sums only the rows with quantity above 0. Example: rows of 2 at 9.5 and 1 at 20 give a count
     * of 3 and a total of 39.0.
     */
    private void CalculationCartDb() {
        orderCount = 0;
        orderTotalPrice = 0;
        List<FzCartDB> carList = LitePal.where("quantity>0").find(FzCartDB.class);
        for (FzCartDB product : carList) {
            orderCount += product.getQuantity();
            orderTotalPrice = CalculateUtil.add(orderTotalPrice, CalculateUtil.multiply(product.getQuantity(), product.getSv_p_sellprice()));
        }

        binding.tvTotalPrice.setText(String.valueOf("￥ " + Global.getDoubleMoney(orderTotalPrice)));

        // With a positive count, the settle and add buttons are enabled and delete is shown. With
        // none, they are disabled, delete is hidden and the price text is replaced by the no-items
        // text.
        if (orderCount > 0) {
            binding.tvTotalPrice.setTextColor(getResources().getColor(R.color.white));
            binding.llShopOk.setBackground(getResources().getDrawable(R.drawable.btn_order_ok_blue));
            binding.llShopOk.setTextColor(getResources().getColor(R.color.white));
            binding.llShopOk.setEnabled(true);

            binding.tvAddProduct.setBackground(getResources().getDrawable(R.drawable.btn_get_order_red));
            binding.tvAddProduct.setTextColor(getResources().getColor(R.color.white));
            binding.tvAddProduct.setEnabled(true);
            binding.tvDelete.setVisibility(View.VISIBLE);
        } else {
            binding.tvTotalPrice.setText("未选购商品");
            binding.tvTotalPrice.setTextColor(getResources().getColor(R.color.go_pay_bg));
            binding.llShopOk.setBackgroundColor(getResources().getColor(R.color.go_pay_bg));
            binding.llShopOk.setTextColor(getResources().getColor(R.color.car_bg));
            binding.llShopOk.setEnabled(false);

            binding.tvAddProduct.setBackgroundColor(getResources().getColor(R.color.go_pay_bg));
            binding.tvAddProduct.setTextColor(getResources().getColor(R.color.car_bg));
            binding.tvAddProduct.setEnabled(false);
            binding.tvDelete.setVisibility(View.GONE);
        }

    }

}
