/*
 * Shows the lines of one pending (held) order and lets the cashier delete it, add products to it
 * or take it to checkout. The parent list calls refreshDetail with an order id. The detail reply
 * (tag 12) is written into the local RetailCartDB table through RetailAddToShopCar, promotions are
 * rechecked, and rows with a positive quantity are read back into retailCartDBList for the
 * adapter. CalculationCartDb then derives the item count and total that drive the footer and the
 * settle screen. A successful delete (tag 13) empties the list and the table and asks the parent
 * to reload its order list.
 */
package com.torvito.total.retail_land.fragment.cashier.pending;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.RetailTablePendingDetailBinding;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.GuaDanDetail;
import com.torvito.total.model.entity.IntentCashierSettle;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.retail.common.RetailAddToShopCar;
import com.torvito.total.retail_land.adapter.RetailPrendingOrderDetailAdapter;
import com.torvito.total.retail_land.fragment.BaseLandFragment;
import com.torvito.total.retail_land.fragment.cashier.RetailConvergePayNewFragment;
import com.torvito.total.retail_land.fragment.cashier.RetailSettleFragment;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

public class RetailPendingOrderDetailFragment extends BaseLandFragment {
    private RetailTablePendingDetailBinding binding;
    /**
     * Backing list shared with the adapter by reference; it is cleared and refilled in place
     * rather than replaced, so the adapter keeps seeing the same list.
     */
    private List<RetailCartDB> retailCartDBList = new ArrayList<>();
    private RetailPrendingOrderDetailAdapter adapter;
    /**
     * Created lazily in refreshDetail; the delete dialog uses it, so it is null until a real order
     * id has been requested.
     */
    private MainPresenter presenter;
    /**
     * Id and number of the order on screen, set only by refreshDetail for a real id and passed on
     * to the add-product and settle screens; the "-1" case leaves them unchanged.
     */
    private String sv_without_list_id = "";
    private String wt_nober = "";
    /**
     * Total and item count are written only by CalculationCartDb; goSettle passes orderTotalPrice
     * as both the original and the payable price.
     */
    double orderTotalPrice = 0;
    int orderCount = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {

            // The view is inflated once; later calls return the existing rootView, so initView and
            // its click listeners are not set up twice.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.retail_table_pending_detail, container, false);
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
        adapter = new RetailPrendingOrderDetailAdapter(retailCartDBList);
        binding.recyclerView.setAdapter(adapter);
        // Deletion is confirmed first; the server reply arrives as tag 13 in onHttpSuccess or
        // onHttpError.
        binding.tvDelete.setOnClickListener(view -> {
            new MaterialDialog.Builder(mContext)
                    .content("是否删除挂单明细？")
                    .positiveText("删除")
                    .negativeText("取消")
                    .onPositive((dialog1, which) -> {
                        showLoading("挂单删除中...");
                        presenter.DeleteWithOrderList(Login.getInstance().getValues().getAccess_token(),
                                sv_without_list_id);
                    }).show();
        });
        // Opens RetailLeftChangeFragment over the cashier content area, handing it the current
        // order's id and number so products can be added to this order.
        binding.tvAddProduct.setOnClickListener(view -> {
            RetailLeftChangeFragment fragment = new RetailLeftChangeFragment();
            Bundle bundle = new Bundle();
            bundle.putString("sv_without_list_id", sv_without_list_id);
            bundle.putString("wt_nober", wt_nober);
            fragment.setArguments(bundle);
            addFragment(fragment, R.id.retail_content);
        });
        binding.llShopOk.setOnClickListener(view -> {
            // Guards against a fast second tap opening two settle screens; a tap treated as a
            // double click only writes a log line.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                goSettle();
            } else {
                Log.i(TAG, "commitOrder: ");
            }
        });

    }

    /**
     * Picks the settle screen from the user's payment config JSON: when its ConvergePay flag is
     * true the converge-pay fragment opens, otherwise RetailSettleFragment. Every path builds the
     * same IntentCashierSettle from the current order's id, number and total.
     */
    private void goSettle() {
        try {
            if (!TextUtils.isEmpty(Login.getInstance().getUserInfo().getDec_payment_config())) {
                JSONObject jsonOBJ = new JSONObject(Login.getInstance().getUserInfo().getDec_payment_config());
                // getBoolean raises JSONException when the key is absent or not a boolean, which
                // lands in the catch below and so falls back to the plain settle screen.
                if (jsonOBJ.getBoolean("ConvergePay")) {
                    IntentCashierSettle intentCashierSettle = new IntentCashierSettle();
                    intentCashierSettle.setOrderOriginalTotalPrice(orderTotalPrice);
                    intentCashierSettle.setOrderTotalPrice(orderTotalPrice);
                    intentCashierSettle.setSv_without_list_id(sv_without_list_id);
                    intentCashierSettle.setWt_nober(wt_nober);

                    RetailConvergePayNewFragment fragment = new RetailConvergePayNewFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("IntentCashierSettle", intentCashierSettle);
                    fragment.setArguments(bundle);
                    addFragment(fragment, R.id.retail_content);
                } else {
                    IntentCashierSettle intentCashierSettle = new IntentCashierSettle();
                    intentCashierSettle.setOrderOriginalTotalPrice(orderTotalPrice);
                    intentCashierSettle.setOrderTotalPrice(orderTotalPrice);
                    intentCashierSettle.setSv_without_list_id(sv_without_list_id);
                    intentCashierSettle.setWt_nober(wt_nober);

                    RetailSettleFragment fragment = new RetailSettleFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("IntentCashierSettle", intentCashierSettle);
                    fragment.setArguments(bundle);
                    addFragment(fragment, R.id.retail_content);
                }
            } else {
                IntentCashierSettle intentCashierSettle = new IntentCashierSettle();
                intentCashierSettle.setOrderOriginalTotalPrice(orderTotalPrice);
                intentCashierSettle.setOrderTotalPrice(orderTotalPrice);
                intentCashierSettle.setSv_without_list_id(sv_without_list_id);
                intentCashierSettle.setWt_nober(wt_nober);
                RetailSettleFragment fragment = new RetailSettleFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("IntentCashierSettle", intentCashierSettle);
                fragment.setArguments(bundle);
                addFragment(fragment, R.id.retail_content);
            }

        } catch (JSONException e) {
            IntentCashierSettle intentCashierSettle = new IntentCashierSettle();
            intentCashierSettle.setOrderOriginalTotalPrice(orderTotalPrice);
            intentCashierSettle.setOrderTotalPrice(orderTotalPrice);
            intentCashierSettle.setSv_without_list_id(sv_without_list_id);
            intentCashierSettle.setWt_nober(wt_nober);

            RetailSettleFragment fragment = new RetailSettleFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("IntentCashierSettle", intentCashierSettle);
            fragment.setArguments(bundle);
            addFragment(fragment, R.id.retail_content);
            e.printStackTrace();
        }


    }


    /**
     * Entry point used by the parent list; svWithoutListId must not be null. "-1" means there is
     * no order to show, so the list is emptied and the footer reset without any request. Any other
     * id is stored with its number and fetched, and the reply is handled as tag 12.
     */
    public void refreshDetail(String svWithoutListId, String wt_nober) {
        if (svWithoutListId.equals("-1")) {
            if (retailCartDBList.size() > 0) {
                retailCartDBList.clear();
                adapter.notifyDataSetChanged();
            }
            CalculationCartDb();

        } else {
            // The loading overlay stays until the tag 12 success or error handler hides it.
            binding.loading.setVisibility(View.VISIBLE);
            this.wt_nober = wt_nober;
            this.sv_without_list_id = svWithoutListId;
            if (presenter == null) {
                presenter = new MainPresenter(this);
            }
            presenter.GetguandanDetail(Login.getInstance().getValues().getAccess_token(),
                    Constant.IS_PROMOTION, svWithoutListId, "0", "0");
        }

    }

    @Override
    public void onHttpSuccess(int tag, Message msg) {
        super.onHttpSuccess(tag, msg);
        // Tag 12 is the detail reply for the id requested in refreshDetail.
        if (tag == 12) {
            GuaDanDetail bean = (GuaDanDetail) msg.obj;
            if (retailCartDBList != null && retailCartDBList.size() > 0) {
                retailCartDBList.clear();
            }
            if (bean.getValues().getPrlist() != null) {
                // The adapter is told about the cleared list before the local table is rebuilt.
                adapter.notifyDataSetChanged();

                // The table is emptied first so rows from a previously shown order don't mix with
                // this one; the products are then written in and promotions recalculated before
                // the rows are read back.
                LitePal.deleteAll(RetailCartDB.class);
                RetailAddToShopCar.pendingAddToShopCardLand(bean.getValues().getPrlist());
                //会员重新计算一遍
                GlobalProductCalculateUtil.checkRetailPromotion(false);
                // Only rows with a positive quantity are shown and counted.
                retailCartDBList.addAll(LitePal.where("quantity>0").find(RetailCartDB.class));
                adapter.notifyDataSetChanged();
            } else {
                retailCartDBList.clear();
                adapter.notifyDataSetChanged();

                LitePal.deleteAll(RetailCartDB.class);
            }
            CalculationCartDb();
            binding.loading.setVisibility(View.GONE);
        } else if (tag == 13) {
            dismissLoading();
            // When the list is already empty, the table and footer are left as they are.
            if (retailCartDBList.size() > 0) {
                retailCartDBList.clear();
                adapter.notifyDataSetChanged();
                LitePal.deleteAll(RetailCartDB.class);
                CalculationCartDb();
            }
            // The detail is added as a child of RetailPendingOrderFragment, so the parent cast
            // holds there; refreshOrder reloads the list, which then selects its first order and
            // calls refreshDetail again, or passes "-1" when none remain.
            if (getFragmentManager() != null) {
                RetailPendingOrderFragment fragment = (RetailPendingOrderFragment) getParentFragment();
                if (fragment != null) {
                    fragment.refreshOrder();
                } else {
                    Log.i(TAG, "onItemClick: fragment--null");
                }
            } else {
                Log.i(TAG, "onItemClick: getFragmentManager--null");
            }
        }
    }


    @Override
    public void onHttpError(int tag, String msg, String errmsg) {
        super.onHttpError(tag, msg, errmsg);
        ToastUtils.show(msg);
        // Only the loading state of the failed request is cleared; after a failed delete the list
        // and table stay unchanged.
        if (tag == 12) {
            binding.loading.setVisibility(View.GONE);
        } else if (tag == 13) {
            dismissLoading();
            ToastUtils.show("挂单删除失败");
        }
    }

    //计算总额
    private void CalculationCartDb() {
        // Count and total are rebuilt from scratch on each call. A weighed item (isWeight 1)
        // counts as one item whatever its quantity, while other items add their quantity. For
        // example, a weighed item of 1.5 at 10 and a regular item of 3 at 2 give a count of 1 + 3
        // = 4 and a total of 15 + 6 = 21.
        orderCount = 0;
        orderTotalPrice = 0;
        for (RetailCartDB cartDB : retailCartDBList) {
            if (cartDB.isWeight() == 1)
                orderCount += 1;
            else
                orderCount += cartDB.getQuantity();
            //当前的数量乘以单价
            orderTotalPrice = CalculateUtil.add(orderTotalPrice, CalculateUtil.multiply(cartDB.getQuantity(), cartDB.getSv_p_sellprice()));
        }
        binding.tvShopItemCount.setText(String.valueOf(orderCount));
        // The total label is set here and replaced below with the empty-cart text when the count
        // is 0.
        binding.tvTotalPrice.setText(String.valueOf("￥ " + Global.getDoubleMoney(orderTotalPrice)));

        // A positive count enables settle and add-product and shows delete; a count of 0 disables
        // both buttons, greys them and hides delete.
        if (orderCount > 0) {
            binding.tvShopItemCount.setVisibility(View.VISIBLE);
            binding.tvTotalPrice.setTextColor(getResources().getColor(R.color.white));
            binding.llShopOk.setBackground(getResources().getDrawable(R.drawable.btn_order_ok_blue));
            binding.llShopOk.setTextColor(getResources().getColor(R.color.white));
            binding.llShopOk.setEnabled(true);
            binding.ivShopCar.setImageResource(R.drawable.shop_car);
            binding.tvAddProduct.setBackground(getResources().getDrawable(R.drawable.btn_get_order_red));
            binding.tvAddProduct.setTextColor(getResources().getColor(R.color.white));
            binding.tvAddProduct.setEnabled(true);
            binding.tvDelete.setVisibility(View.VISIBLE);
        } else {
            binding.tvShopItemCount.setVisibility(View.GONE);
            binding.tvTotalPrice.setText("未选购商品");
            binding.tvTotalPrice.setTextColor(getResources().getColor(R.color.go_pay_bg));
            binding.llShopOk.setBackgroundColor(getResources().getColor(R.color.go_pay_bg));
            binding.llShopOk.setTextColor(getResources().getColor(R.color.car_bg));
            binding.llShopOk.setEnabled(false);
            binding.ivShopCar.setImageResource(R.drawable.shop_car_empty);
            binding.tvAddProduct.setBackgroundColor(getResources().getColor(R.color.go_pay_bg));
            binding.tvAddProduct.setTextColor(getResources().getColor(R.color.car_bg));
            binding.tvAddProduct.setEnabled(false);
            binding.tvDelete.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The local cart table only holds the shown order's lines, so it is emptied when this view
        // goes away.
        LitePal.deleteAll(RetailCartDB.class);
    }
}
