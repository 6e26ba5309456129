/*
 * Shows one pending order's line items and lets staff delete it, add items, accept or reject a
 * mobile order, notify the customer, or go to settlement. A caller passes the order ids to
 * refreshDetail, which asks MainPresenter for the detail. Replies arrive in onHttpSuccess or
 * onHttpError, keyed by a request type. The type-12 reply fills mList, relabels the two bottom
 * buttons by order state and calls CalculationCartDb to redraw the totals and button states. The
 * button labels also act as state, because the click handlers compare their text to choose between
 * reject or add-product and between accept or settle.
 */
package com.torvito.total.xiaodezi_land.fragment.Pending;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.TableFoodPendingDetailBinding;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.FoodCartDBUtil;
import com.torvito.total.model.entity.GuaDanDetail;
import com.torvito.total.model.entity.IntentCashierSettle;
import com.torvito.total.model.entity.WechatMsg;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.StringUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.xiaodezi_land.adapter.PrendingFoodDetailAdapter;
import com.torvito.total.xiaodezi_land.fragment.BaseLandFragment;
import com.torvito.total.xiaodezi_land.fragment.FastFood.FoodConvergeSettleFragment;
import com.torvito.total.xiaodezi_land.fragment.FastFood.FoodSettleFragment;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class PendingOrderDetailFragment extends BaseLandFragment {
    private TableFoodPendingDetailBinding binding;
    private PrendingFoodDetailAdapter adapter;
    /**
     * This is the list handed to the adapter at construction; the code only clears and refills
     * this same object, each time followed by notifyDataSetChanged.
     */
    private List<FoodCartDB> mList = new ArrayList<>();
    /**
     * Created only in refreshDetail, while the click handlers and the type-85 reply call it, so
     * they rely on refreshDetail having run first.
     */
    private MainPresenter presenter;
    private String sv_without_list_id = "";
    /**
     * wt_nober is stored by refreshDetail; member_id and sv_catering_grade come from the detail
     * reply, and member_id falls back to "0" there, which CalculationCartDb treats as no member.
     */
    private String wt_nober = "", member_id = "", sv_catering_grade = "";
    /**
     * In the customer notification, 0 prints as unpaid and any other value prints as paid.
     */
    private int sv_shop_payment_status = 0;
    /**
     * Set true only when accepting; cleared on reject, on a failed type-85 reply, and on the next
     * detail reply, which then opens settlement.
     */
    private boolean isJiedan = false;
    /**
     * Written only in CalculationCartDb's non-canceled branch, so a canceled order keeps the
     * previous value; goSettle passes it as both original and final price.
     */
    double orderTotalPrice = 0;
    int orderCount = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The check means the layout is inflated and listeners are attached once; later calls
            // return the cached view and keep the same binding. If inflation throws, the exception
            // is printed and rootView is returned as it stands, possibly null.
            if (rootView == null) {
                // 使用 data binding 加载布局
                binding = DataBindingUtil.inflate(inflater,
                        R.layout.table_food_pending_detail, container, false);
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
        adapter = new PrendingFoodDetailAdapter(mList);
        binding.recyclerView.setAdapter(adapter);

        // Deletion needs confirmation; its reply is type 13, where success runs RefreshPending and
        // failure shows a second error toast.
        binding.tvDelete.setOnClickListener(v -> {
            ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
            dialog.show("是否删除挂单明细？", "删除", true);
            dialog.setOkListener(v12 -> {
                showLoading("挂单删除中...");
                presenter.DeleteWithOrderList(Login.getInstance().getValues().getAccess_token(),
                        sv_without_list_id);
            });
        });

        binding.tvAddProduct.setOnClickListener(v -> {
            // A click that NoDoubleClickUtils flags as a repeat only logs and does nothing else.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                // The exact string, space included, must match the label onHttpSuccess sets for
                // orders awaiting acceptance; otherwise this button opens the add-product screen.
                if (binding.tvAddProduct.getText().toString().equals("拒 单")) {
                    ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
                    dialog.show("确定拒绝当前订单吗？", "拒单", true);
                    dialog.setOkListener(v1 -> {
                        showLoading("正在拒绝订单...");
                        // Clearing the flag makes the type-85 success run RefreshPending instead
                        // of reloading the detail; the "1" argument here differs from the "0" used
                        // for accepting.
                        isJiedan = false;
                        presenter.OperateCateringMobileOrder(Login.getInstance().getValues().getAccess_token(),
                                sv_without_list_id, "1");
                    });
                    return;
                }
                //新增商品
                PendingLeftChangeFragment fragment = new PendingLeftChangeFragment();
                Bundle bundle = new Bundle();
                bundle.putString("sv_without_list_id", sv_without_list_id);
                bundle.putString("wt_nober", wt_nober);
                fragment.setArguments(bundle);
                addFragment(fragment, R.id.xdz_content);
            } else {
                Log.i(TAG, "commitOrder: ");
            }
        });
        binding.llShopOk.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                // Setting isJiedan before the call makes the type-85 success reload the detail,
                // and that detail reply then opens settlement.
                if (binding.llShopOk.getText().toString().equals("接 单")) {
                    showLoading("正在接单...");
                    isJiedan = true;
                    presenter.OperateCateringMobileOrder(Login.getInstance().getValues().getAccess_token(),
                            sv_without_list_id, "0");
                    return;
                }
                // Any label other than the accept label leads straight to settlement with the
                // current orderTotalPrice.
                goSettle();

            } else {
                Log.i(TAG, "commitOrder: ");
            }
        });
        binding.tvNotification.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                // 顾客通知
                showLoading("正在发通知...");
                // One line per item, written as name*quantity and ending in a line break, so the
                // customer sees the full item list in a single message.
                StringBuilder productName = new StringBuilder();
                for (FoodCartDB p : mList) {
                    productName.append(p.getSv_p_name()).append("*").append(Global.getDoubleString(p.getQuantity())).append("\n");
                }
                // The messages, in order, are the pickup line with order number and grade, the
                // item lines, the payment state, the shop address or an empty string, and a
                // thank-you with the shop name; the type-140 reply shows the sent toast.
                List<String> messages = new ArrayList<>();
                messages.add("您的订单" + wt_nober + "牌号" + sv_catering_grade + "，请取餐！");
                messages.add(productName.toString());
                messages.add(sv_shop_payment_status == 0 ? "待付款" : "已付款");
                messages.add(StringUtil.getNotNullString(Login.getInstance().getUserInfo().getAddress(),
                        ""));
                messages.add("感谢您惠顾" + Login.getInstance().getUserInfo().getSv_us_name() + "，如有问题，请联系我们！");
                WechatMsg msg = new WechatMsg();
                msg.setType(1);
                msg.setMessages(messages);
                presenter.SendWechatTpMsgNotify(member_id, msg);
                return;
            } else {
                Log.i(TAG, "commitOrder: ");
            }

        });


    }

    private void goSettle() {
        // Both branches build the same IntentCashierSettle; only the target fragment depends on
        // Global.isConvergePay().
        if (Global.isConvergePay()) {
            IntentCashierSettle intentCashierSettle = new IntentCashierSettle();
            intentCashierSettle.setOrderOriginalTotalPrice(orderTotalPrice);
            intentCashierSettle.setOrderTotalPrice(orderTotalPrice);
            intentCashierSettle.setSv_without_list_id(sv_without_list_id);
            intentCashierSettle.setWt_nober(wt_nober);
            FoodConvergeSettleFragment mFragment = new FoodConvergeSettleFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("IntentCashierSettle", intentCashierSettle);
            mFragment.setArguments(bundle);
            addFragment(mFragment, R.id.xdz_content);
        } else {
            IntentCashierSettle intentCashierSettle = new IntentCashierSettle();
            intentCashierSettle.setOrderOriginalTotalPrice(orderTotalPrice);
            intentCashierSettle.setOrderTotalPrice(orderTotalPrice);
            intentCashierSettle.setSv_without_list_id(sv_without_list_id);
            intentCashierSettle.setWt_nober(wt_nober);
            FoodSettleFragment mFragment = new FoodSettleFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("IntentCashierSettle", intentCashierSettle);
            mFragment.setArguments(bundle);
            addFragment(mFragment, R.id.xdz_content);
        }
    }

    public void refreshDetail(String sv_without_list_id, String wt_nober) {
        // Only when both ids are empty is the list cleared with no request; the stored ids and
        // button labels stay as they were. If just one is empty, the request still goes out.
        if (TextUtils.isEmpty(sv_without_list_id) && TextUtils.isEmpty(wt_nober)) {
            if (mList != null && mList.size() > 0) {
                mList.clear();
            }
            adapter.notifyDataSetChanged();
            return;
        }
        // The spinner shown here is hidden by either the type-12 success or the type-12 error.
        binding.loading.setVisibility(View.VISIBLE);
        this.wt_nober = wt_nober;
        this.sv_without_list_id = sv_without_list_id;
        if (presenter == null)
            presenter = new MainPresenter(this);
        presenter.GetguandanDetail(Login.getInstance().getValues().getAccess_token(), Constant.IS_PROMOTION,
                sv_without_list_id, "0", "0");

    }

    @Override
    public void onHttpSuccess(int type, Message msg) {
        super.onHttpSuccess(type, msg);
        if (type == 12) {//获取挂单详情
            GuaDanDetail response = (GuaDanDetail) msg.obj;
            // A missing member id becomes "0", which CalculationCartDb treats as no member and
            // uses to disable the notify button.
            member_id = StringUtil.getNotNullString(response.getValues().getMember_id(), "0");
            sv_catering_grade = StringUtil.getNotNullString(response.getValues().getSv_catering_grade(), "");
            sv_shop_payment_status = response.getValues().getSv_shop_payment_status();
            // Clearing first makes a repeated reply replace the items instead of appending to
            // them.
            if (mList != null && mList.size() > 0) {
                mList.clear();
            }
            List<FoodCartDB> pdata = FoodCartDBUtil.pendingToCar(response);
            if (pdata != null && pdata.size() > 0) {
                mList.addAll(pdata);
            }
            adapter.notifyDataSetChanged();
            // Status 3 leaves the labels as they were but disables every button; 0 switches them
            // to reject and accept; any other value switches them to pickup and settle.
            if (response.getValues().getSv_mobile_order_is_accept() == 3) {//订单已取消
                CalculationCartDb(true);
            } else if (response.getValues().getSv_mobile_order_is_accept() == 0) {//待接单
                binding.tvAddProduct.setText("拒 单");
                binding.llShopOk.setText("接 单");
                CalculationCartDb(false);
            } else {
                binding.tvAddProduct.setText("去 取 单");
                binding.llShopOk.setText("去 结 算");
                CalculationCartDb(false);
            }
            // Reset the accept flag before opening settlement, so later detail refreshes for this
            // order don't open the settle screen again. After an accept, this opens the same
            // settle screen as goSettle, following the converge pay setting.
            if (isJiedan) {
                isJiedan = false;
                goSettle();
            }
            binding.loading.setVisibility(View.GONE);
        } else if (type == 13) {//删除挂单列表
            dismissLoading();
            //移除当前挂单信息 刷新列表
            RefreshPending();
        } else if (type == 85) {
            dismissLoading();
            // An accept reloads the detail so the type-12 branch can open settlement; a reject
            // empties this view and reloads the order list.
            if (isJiedan) {
                presenter.GetguandanDetail(Login.getInstance().getValues().getAccess_token(), Constant.IS_PROMOTION,
                        sv_without_list_id, "0", "0");
            } else {
                RefreshPending();
            }
            // The success toast is shown after either branch.
            ToastUtils.show(Global.getResourceString(R.string.operate_success));
        } else if (type == 140) {
            dismissLoading();
            ToastUtils.show("已为您通知客人过来取餐!");
        }
    }

    @Override
    public void onHttpError(int type, String errorMsg, String errorDetail) {
        super.onHttpError(type, errorMsg, errorDetail);
        // Every error is toasted; a failed delete also gets its own message.
        ToastUtils.show(errorMsg);
        if (type == 12) {//获取挂单详情
            binding.loading.setVisibility(View.GONE);
        } else if (type == 13) {//删除挂单列表
            dismissLoading();
            ToastUtils.show("挂单删除失败");
        } else {
            // Clearing the flag on a failed accept stops a later detail reply from jumping to
            // settlement.
            if (type == 85) {
                isJiedan = false;
            }
            dismissLoading();
        }

    }

    private void CalculationCartDb(boolean isCanceled) {
        // Read from the adapter after notifyDataSetChanged, so it matches the refilled mList;
        // three items give the title "挂单明细(3种)".
        orderCount = adapter.getItemCount();
        // The delete button is shown only when an order number is present; the tip set here can be
        // overridden by the branches below.
        if (!TextUtils.isEmpty(wt_nober)) {
            binding.tvDelete.setVisibility(View.VISIBLE);
            binding.tvTip.setVisibility(View.GONE);
        } else {
            binding.tvDelete.setVisibility(View.GONE);
            binding.tvTip.setVisibility(View.VISIBLE);
        }
        // A canceled order disables all three buttons but leaves the title and orderTotalPrice
        // untouched.
        if (isCanceled) {
            binding.tvTotalPrice.setText("订单已取消");
            binding.tvTotalPrice.setTextColor(getResources().getColor(R.color.go_pay_bg));
            binding.llShopOk.setBackgroundColor(getResources().getColor(R.color.go_pay_bg));
            binding.llShopOk.setTextColor(getResources().getColor(R.color.car_bg));
            binding.llShopOk.setEnabled(false);
            binding.tvAddProduct.setBackgroundColor(getResources().getColor(R.color.go_pay_bg));
            binding.tvAddProduct.setTextColor(getResources().getColor(R.color.car_bg));
            binding.tvAddProduct.setEnabled(false);
            binding.tvNotification.setBackgroundColor(getResources().getColor(R.color.go_pay_bg));
            binding.tvNotification.setTextColor(getResources().getColor(R.color.car_bg));
            binding.tvNotification.setEnabled(false);
        } else {

            // The total comes from GlobalProductCalculateUtil, not from a sum over mList in this
            // class.
            orderTotalPrice = GlobalProductCalculateUtil.getFoodSellTotalPrice();
            String tempCount = "挂单明细(" + orderCount + "种)";
            binding.tvTitle.setText(tempCount);//更新末尾的数量
            String tempOrderPrice = "￥ " + Global.getDoubleMoney(orderTotalPrice);
            binding.tvTotalPrice.setText(tempOrderPrice);
            if (orderCount > 0) {
                binding.tvTotalPrice.setTextColor(getResources().getColor(R.color.white));
                binding.llShopOk.setBackground(getResources().getDrawable(R.drawable.btn_order_ok_blue));
                binding.llShopOk.setTextColor(getResources().getColor(R.color.white));
                binding.llShopOk.setEnabled(true);

                binding.tvAddProduct.setBackground(getResources().getDrawable(R.drawable.btn_get_order_red));
                binding.tvAddProduct.setTextColor(getResources().getColor(R.color.white));
                binding.tvAddProduct.setEnabled(true);

                // Notifying needs a real member, so an empty id or the "0" fallback keeps the
                // button disabled.
                if (TextUtils.isEmpty(member_id) || member_id.equals("0")) {
                    binding.tvNotification.setBackgroundColor(getResources().getColor(R.color.go_pay_bg));
                    binding.tvNotification.setTextColor(getResources().getColor(R.color.car_bg));
                    binding.tvNotification.setEnabled(false);
                } else {
                    binding.tvNotification.setBackground(getResources().getDrawable(R.drawable.btn_nofitication));
                    binding.tvNotification.setTextColor(getResources().getColor(R.color.white));
                    binding.tvNotification.setEnabled(true);
                }
                binding.tvTip.setVisibility(View.GONE);
            } else {
                // With no items, every action is disabled and the tip is shown.
                binding.tvTotalPrice.setText("未选购商品");
                binding.tvTotalPrice.setTextColor(getResources().getColor(R.color.go_pay_bg));
                binding.llShopOk.setBackgroundColor(getResources().getColor(R.color.go_pay_bg));
                binding.llShopOk.setTextColor(getResources().getColor(R.color.car_bg));
                binding.llShopOk.setEnabled(false);
                binding.tvAddProduct.setBackgroundColor(getResources().getColor(R.color.go_pay_bg));
                binding.tvAddProduct.setTextColor(getResources().getColor(R.color.car_bg));
                binding.tvAddProduct.setEnabled(false);
                binding.tvNotification.setBackgroundColor(getResources().getColor(R.color.go_pay_bg));
                binding.tvNotification.setTextColor(getResources().getColor(R.color.car_bg));
                binding.tvNotification.setEnabled(false);
                binding.tvTip.setVisibility(View.VISIBLE);
            }
        }
    }

    private void RefreshPending() {
        //移除当前挂单信息 刷新列表
        if (mList.size() > 0) {
            mList.clear();
            adapter.notifyDataSetChanged();
            LitePal.deleteAll(FoodCartDB.class);
            CalculationCartDb(false);
        }
        if (getFragmentManager() != null) {
            // The fragment in the shared container is cast to PendingOrderFragment and told to
            // reload its list; a missing manager or fragment only logs.
            PendingOrderFragment tableBillListFragment = (PendingOrderFragment) getFragmentManager().findFragmentById(R.id.xdz_content);
            if (tableBillListFragment != null) {
                tableBillListFragment.refreshOrder();
            } else {
                Log.i(TAG, "onItemClick: fragment--null");
            }
        } else {
            Log.i(TAG, "onItemClick: getFragmentManager--null");
        }
    }
}
