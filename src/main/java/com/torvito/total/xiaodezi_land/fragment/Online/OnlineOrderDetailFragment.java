/*
 * Shows one tab of online takeaway orders as a paged three-column grid, where the tab title picks
 * the delivery status to query. Pages come from TablePresenter and arrive as request 106 in
 * onHttpSuccess, which appends them to onlineList; pull-to-refresh, scrolling to the bottom and a
 * takeaway push broadcast all request more pages through the shared online query object and the
 * inherited refresh, mOffset and hasMore fields. Item callbacks from the adapter either print an
 * order or confirm its delivery. Printing rebuilds the order's cart rows in LitePal from its
 * product JSON before the tickets are printed. A confirmed action is sent as request 107, whose
 * success reloads page 1.
 */
package com.torvito.total.xiaodezi_land.fragment.Online;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.OnlineRightDetailBinding;
import com.torvito.total.model.database.Charging;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.Spec;
import com.torvito.total.model.database.Taste;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.model.entity.OnceBean;
import com.torvito.total.model.entity.Online;
import com.torvito.total.model.entity.OnlineOrder;
import com.torvito.total.model.entity.OnlineOrderDetail;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.PushInfo;
import com.torvito.total.myinterface.OnlineOrderListener;
import com.torvito.total.presenter.TablePresenter;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.view.widget.ShowOnlineDetailDialog;
import com.torvito.total.xiaodezi_land.adapter.OnlineOrderAdapter;
import com.torvito.total.xiaodezi_land.fragment.BaseLandFragment;
import com.torvito.total.xiaodezi_land.print.FoodPrint;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class OnlineOrderDetailFragment extends BaseLandFragment implements OnlineOrderListener {

    private OnlineRightDetailBinding binding;
    /**
     * Tab title read from the arguments, or empty when there are none; initData and the receiver
     * compare it with resource strings, while orderAction compares it with a literal.
     */
    private String tab = "";
    private TablePresenter presenter;
    private OnlineOrderAdapter adapter;
    /**
     * The adapter is given this same list instance, so every change to it must be followed by a
     * notify call on the adapter.
     */
    private List<OnlineOrder.ValuesBean> onlineList = new ArrayList<>();
    /**
     * A single query object is reused for every page request; only the page index is changed
     * between calls, so the filters set in initData stay in force.
     */
    private Online online = new Online();
    private PushMessageReceiver messageReceiver;

    /**
     * Puts the title under the "tab" key that onCreate reads back.
     */
    public static OnlineOrderDetailFragment getInstance(String title) {
        OnlineOrderDetailFragment sf = new OnlineOrderDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tab", title);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, tab stays empty, so initData falls through to distribution status 2.
        Bundle bundle = getArguments();
        if (bundle != null) {
            tab = bundle.getString("tab", "");
        } else {
            ToastUtils.show("没有获取到订单信息");
        }

        // 实例化接收消息的广播对象
        messageReceiver = new PushMessageReceiver();
        // The receiver is registered on the activity here and unregistered in onDestroy, so it
        // listens for the fragment's whole lifetime and not just while the view exists;
        // RECEIVER_NOT_EXPORTED limits it to broadcasts sent from inside this app.
        IntentFilter filter = new IntentFilter();
        // 设置消息接收的意图过滤器，只接收该名称标识的广播
        filter.addAction("COM.TORVITO.TOTAL.MI.PUSH");
        // 注册消息广播接收者对象
        ContextCompat.registerReceiver(getActivity(), messageReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // getActivity must still return the activity the receiver was registered on, or
        // unregistering fails.
        if (messageReceiver != null) {
            // 注销消息接收的广播对象
            getActivity().unregisterReceiver(messageReceiver);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            // The view, adapter and presenter are built only on the first inflation; later calls
            // return the cached rootView without reloading. If inflation throws, the exception is
            // only printed and rootView is returned as it stands.
            if (rootView == null) {
                // 为了不多次初始化view
                // 判断rootView是否为空
                binding = DataBindingUtil.inflate(inflater, R.layout.online_right_detail, container,
                        false);
                rootView = binding.getRoot();
                initView();
                initData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initView() {
        // GridLayoutManager extends LinearLayoutManager, which is why the cast in onScrolled
        // succeeds.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false);
        binding.rvShopList.setLayoutManager(layoutManager);
        adapter = new OnlineOrderAdapter(onlineList);
        binding.rvShopList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources()
                        .getDisplayMetrics())); // 设置第一圈出现位置
        // The spinner stays on until the first request-106 answer or error turns it off.
        binding.swipeRefreshLayout.setRefreshing(true);

        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//滑动到底部
                    // Loads the next page once the last item is in view. For example, with 24
                    // items loaded, lastVisibleItem is 23, so 23 + 1 equals the item count and
                    // page mOffset, which is 2 after the first page, is requested.
                    if (lastVisibleItem + 1 == adapter.getItemCount()) {
                        // The isRefreshing check keeps a second page request from starting while
                        // one is still in flight; hasMore stops requests after an empty page.
                        if (hasMore && !binding.swipeRefreshLayout.isRefreshing()) {
                            binding.swipeRefreshLayout.setRefreshing(true);
                            online.setPageIndex(mOffset);
                            presenter.GetCateringOnlineOrderPageListByUserId(Login.getInstance().getValues().getAccess_token(), online);

                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });

        // Setting refresh makes the next page answer clear the list before appending, so page 1
        // replaces the list instead of being added to it.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            online.setPageIndex(1);
            presenter.GetCateringOnlineOrderPageListByUserId(Login.getInstance().getValues().getAccess_token(), online);
        });

    }

    private void initData() {
        if (presenter == null) {
            presenter = new TablePresenter(this);
        }

        // Pages hold 24 orders, which is also the unit of the scroll example above.
        online.setPageIndex(1);
        online.setPageSize(24);
        // Maps the tab to a distribution status: to_delivery gives 0, delivery_ing gives 1, and
        // any other title, including an empty one, gives 2. The remaining filters are set to -1.
        if (tab.equals(Global.getResourceString(R.string.to_delivery)))
            online.setDistributionStatus(0);
        else if (tab.equals(Global.getResourceString(R.string.delivery_ing)))
            online.setDistributionStatus(1);
        else
            online.setDistributionStatus(2);
        online.setQueryDayType(-1);
        online.setOnlinePaymentStatus(-1);
        online.setDistributionType(-1);
        online.setOnlinePayType(-1);
        // The answer is handled in onHttpSuccess under request code 106.
        presenter.GetCateringOnlineOrderPageListByUserId(Login.getInstance().getValues().getAccess_token(), online);


    }

    /**
     * Filled in orderPrint's confirm listener just before cashSettlePrint, which reads its remark
     * and passes it to both printers, so it must be set first.
     */
    private IntentTable intentTable;

    @Override
    public void orderPrint(View view, int position) {
        ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
        dialog.show(Global.getResourceString(R.string.is_print), Global.getResourceString(R.string.confirm), true);
        // Nothing is built or printed until the user confirms the dialog; each confirmation
        // replaces intentTable.
        dialog.setOkListener(view1 -> {
            intentTable = new IntentTable();
            intentTable.setOpen_date(onlineList.get(position).getWt_datetime());
            intentTable.setOrder_money(onlineList.get(position).getSv_order_actual_money());
            intentTable.setTableName(onlineList.get(position).getSv_catering_grade());
            intentTable.setTableId("" + onlineList.get(position).getSv_table_id());
            intentTable.setDinePeople(onlineList.get(position).getSv_person_num());
            intentTable.setSv_order_nober_id(onlineList.get(position).getWt_nober());
            intentTable.setHandleStyle(2);
            intentTable.setRemark(onlineList.get(position).getSv_remark());
            cashSettlePrint(onlineList.get(position), position);
        });
    }


    /**
     * Replaces all cart rows stored for the order's table with rows rebuilt from the order's
     * product JSON, then prints a settlement ticket and, for orders whose shipping method is not
     * 0, a delivery ticket. The delete comes first so rows left from an earlier order on the same
     * table id are not mixed in.
     */
    private void cashSettlePrint(OnlineOrder.ValuesBean valuesBean, int position) {
        LitePal.deleteAll(DinnerCartDB.class, "sv_table_id = ?", String.valueOf(valuesBean.getSv_table_id()));
        List<OnlineOrderDetail> orderDetailList = JSON.parseArray(valuesBean.getOrder_product_json_str(), OnlineOrderDetail.class);
        for (OnlineOrderDetail orderDetailBean : orderDetailList) {
            DinnerCartDB dinnerCartDB = new DinnerCartDB();
            dinnerCartDB.setSv_table_id(String.valueOf(valuesBean.getSv_table_id()));
            // Rows with a positive product id get isAdd "0"; zero or negative ids get "-1".
            if (orderDetailBean.getProduct_id() > 0) {
                dinnerCartDB.setIsAdd("0");
            } else {
                dinnerCartDB.setIsAdd("-1");
            }
            dinnerCartDB.setProduct_id(orderDetailBean.getProduct_id());
            dinnerCartDB.setSv_without_product_id(orderDetailBean.getSv_without_product_id());
            dinnerCartDB.setSv_p_name(orderDetailBean.getProduct_name());
            int sv_pricing_method = orderDetailBean.getSv_pricing_method();//计价方式，0--按原价计算（按件） 1--按实时时价计算（称重）
            dinnerCartDB.setSv_pricing_method(sv_pricing_method);
            // Pricing method 1 takes the quantity from the weight; every other value takes it from
            // the item count.
            if (sv_pricing_method == 1) { //称重商品
                dinnerCartDB.setQuantity(orderDetailBean.getSv_p_weight());
            } else { //按件计价商品
                dinnerCartDB.setQuantity(orderDetailBean.getProduct_num());
            }
            dinnerCartDB.setSv_p_taste_unitprice(orderDetailBean.getSv_product_tasteprice());
            dinnerCartDB.setSv_p_unit(orderDetailBean.getSv_p_unit());
            dinnerCartDB.setSv_printer_ip(orderDetailBean.getSv_printer_ip());
            dinnerCartDB.setRemark(orderDetailBean.getSv_remark());
            dinnerCartDB.setCombination_new(orderDetailBean.getCombination_new());

            dinnerCartDB.setSv_product_is_give(orderDetailBean.isSv_product_is_give());
            //口味
            List<Taste> tasteList = new ArrayList<>();
            // Tastes are attached only when the list is non-empty; each is marked checked with
            // algorithm 0.
            if (orderDetailBean.getProducttastejson() != null && orderDetailBean.getProducttastejson().size() > 0) {
                for (OnlineOrderDetail.ProducttastejsonBean producttastejson : orderDetailBean.getProducttastejson()) {
                    Taste taste = new Taste();
                    taste.setIsChecked(true);
                    taste.setName(producttastejson.getSv_taste_name());
                    taste.setPrice(producttastejson.getSv_taste_price());
                    taste.setSv_newspec_algorithm(0);
                    taste.setSv_taste_id(producttastejson.getSv_taste_id());
                    tasteList.add(taste);
                }
                dinnerCartDB.setTasteList(tasteList);
            }
            //规格、加料
            if (orderDetailBean.getCateringchargingjson() != null &&
                    orderDetailBean.getCateringchargingjson().size() > 0) {
                List<Charging> chargingList = new ArrayList<>();
                List<Spec> specList = new ArrayList<>();
                boolean isSpec = false;
                // Charging type 0 becomes a Charging entry, and any other type becomes a Spec
                // entry, which also sets isSpec.
                for (OnlineOrderDetail.Cateringchargingjson cateringChargingBean : orderDetailBean.getCateringchargingjson()) {
                    if (cateringChargingBean.getSv_charging_type() == 0) { //加料
                        Charging charging = new Charging();
                        charging.setSv_taste_id(cateringChargingBean.getSv_taste_id());
                        charging.setPrice(cateringChargingBean.getSv_taste_price());
                        charging.setName(cateringChargingBean.getSv_charging_name());
                        charging.setSv_newspec_algorithm(cateringChargingBean.getSv_charging_type());
                        charging.setChecked(true);
                        chargingList.add(charging);
                    } else {
                        Spec spec = new Spec();
                        spec.setSv_taste_id(cateringChargingBean.getSv_taste_id());
                        spec.setPrice(cateringChargingBean.getSv_taste_price());
                        spec.setName(cateringChargingBean.getSv_charging_name());
                        spec.setSv_newspec_algorithm(cateringChargingBean.getSv_charging_type());
                        spec.setChecked(true);
                        specList.add(spec);
                        isSpec = true;
                    }
                }
                // The row's algorithm is 1 if at least one spec was found, otherwise 0.
                if (isSpec) {
                    dinnerCartDB.setSv_newspec_algorithm(1);
                } else {
                    dinnerCartDB.setSv_newspec_algorithm(0);
                }
                dinnerCartDB.setChargingList(chargingList);
                dinnerCartDB.setSpecList(specList);
                dinnerCartDB.setSv_p_taste_unitprice(orderDetailBean.getSv_taste_total_money());
                dinnerCartDB.setSv_p_unitprice(orderDetailBean.getProduct_price());
                // The change money and the sell price both equal the unit price minus the taste
                // total. For example, 30 minus 5 gives 25 for each.
                dinnerCartDB.setChange_money(CalculateUtil.sub(
                        orderDetailBean.getProduct_unitprice(), orderDetailBean.getSv_taste_total_money()));

                dinnerCartDB.setSv_p_sellprice(CalculateUtil.sub(
                        orderDetailBean.getProduct_unitprice(), orderDetailBean.getSv_taste_total_money()));
            } else {
                // Without charging data, the taste unit price is stored as 0.0 even when tastes
                // were attached above.
                dinnerCartDB.setSv_p_taste_unitprice(0.0);
                dinnerCartDB.setSv_p_unitprice(orderDetailBean.getProduct_price());
                dinnerCartDB.setChange_money(CalculateUtil.sub(orderDetailBean.getProduct_unitprice(), orderDetailBean.getSv_taste_total_money()));
                dinnerCartDB.setSv_p_sellprice(CalculateUtil.sub(
                        orderDetailBean.getProduct_unitprice(), orderDetailBean.getSv_taste_total_money()));
            }
            // Each row is saved as soon as it is built, so a parse failure partway through leaves
            // the earlier rows stored.
            dinnerCartDB.save();
        }

        // The entry at position is the same order as valuesBean; both are read for the ticket
        // fields.
        PrintInfoBean printInfoBean=new PrintInfoBean();
        printInfoBean.setMemberBean(null);
        printInfoBean.setTotalPrice(onlineList.get(position).getSv_order_actual_money());
        printInfoBean.setCouponID(onlineList.get(position).getSv_coupon_id());
        printInfoBean.setCouponType(onlineList.get(position).getSv_coupon_type());
        printInfoBean.setCouponInfo(onlineList.get(position).getSv_coupon_money());
        printInfoBean.setReceive_name(onlineList.get(position).getSv_receipt_name());
        printInfoBean.setShopMethod(onlineList.get(position).getSv_shipping_methods());
        printInfoBean.setReceive_phone(onlineList.get(position).getSv_receipt_phone());
        printInfoBean.setReceive_address(onlineList.get(position).getSv_receipt_address());
        printInfoBean.setContact_phone(onlineList.get(position).getSv_receipt_phone());
        printInfoBean.setContact_name(onlineList.get(position).getSv_receipt_name());
        // Freight is parsed only when the receipt data is non-empty; otherwise it is left unset.
        if (!TextUtils.isEmpty(onlineList.get(position).getSv_receipt_data())) {
            Gson gson = new Gson();
            OnceBean onceBean = gson.fromJson(onlineList.get(position).getSv_receipt_data(), new
                    TypeToken<OnceBean>() {
                    }.getType());
            printInfoBean.setYunfei(onceBean.getSv_move_freight()); //运费
        }
        // Payment types 0, 1 and 2 map to their own labels; any other value gets the catch-all
        // label.
        printInfoBean.setPayMethod(onlineList.get(position).getSv_payment_type() == 0 ? "前台付款" : onlineList.get(position).getSv_payment_type() == 1 ? "微信支付" : onlineList.get(position).getSv_payment_type() == 2 ? "储值卡" : "其它方式支付");

        printInfoBean.setOrderNumber( valuesBean.getWt_nober());
        printInfoBean.setPrintType(Global.getResourceString(R.string.settle_print));
        printInfoBean.setOrderTime(valuesBean.getWt_datetime());
        printInfoBean.setZhifupinzheng("");
        printInfoBean.setRemark(intentTable.getRemark());
        printInfoBean.setContext(getActivity());
        // The settlement ticket always prints; the delivery ticket below depends on the shipping
        // method.
        FoodPrint.DinnerFoodOnlineSettlePrint(printInfoBean,intentTable);

        Log.e("看看当前状态4","===="+String.valueOf(onlineList.get(position).getSv_shipping_methods()==0?true:false));
        if (onlineList.get(position).getSv_shipping_methods() != 0) { //当前订单是到店自取的，不需要配送单
            //打印配送单
            FoodPrint.DinnerFoodSettleDeliveryPrint(printInfoBean,intentTable);
        }
    }

    @Override
    public void orderDetail(View view, int position) {

        // A null entry shows a toast instead of the dialog. The dialog's OK listener does nothing.
        if (onlineList.get(position) != null) {
            ShowOnlineDetailDialog dialog = new ShowOnlineDetailDialog(getActivity());
            dialog.showDialog(onlineList.get(position));
            dialog.setOkListener(view1 -> {

            });
        } else {
            ToastUtils.show(Global.getResourceString(R.string.no_order_detail));
        }
    }

    /**
     * The confirm listener in orderAction reads this field when OK is pressed, so it holds
     * whatever the most recently opened action dialog set.
     */
    private int operateType = 0;//0待取货， 1完成收货

    @Override
    public void orderAction(View view, int position) {
        ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
        // In the to-deliver tab, both pickup and delivery orders use operation 0; every other tab
        // uses 1 with the receipt prompt.
        if (tab.equals("待配送")) {
            if (onlineList.get(position).getSv_shipping_methods() == 0) {//当前为到店自取订单
                dialog.show("确认收货该订单吗?", "确认收货", true);
                operateType = 0;
            } else {
                dialog.show("确认配送该订单吗?", "确认配送", true);
                operateType = 0;
            }
        } else {
            dialog.show("确认收货该订单吗?", "确认收货", true);
            operateType = 1;
        }
        // The order id is read now, so the request targets this row even if the list changes
        // before confirmation.
        int orderId = onlineList.get(position).getSv_without_list_id();
        dialog.setOkListener(view1 -> {
            showLoading("正在为你处理...");
            presenter.HandleCateringOrderDeliverGoodsByOrderId(Login.getInstance().getValues().getAccess_token(), orderId, operateType);
        });

    }


    @Override
    public void onHttpSuccess(int what, Message message) {
        super.onHttpSuccess(what, message);
        // For a refresh, mOffset goes back to 1 and the list is cleared, but only if the answer
        // has values; the page is then appended. Each non-empty page increments mOffset, so a
        // refresh that returns 24 orders leaves mOffset at 2, the page the next scroll asks for.
        if (what == 106) {
            OnlineOrder onlineOrder = (OnlineOrder) message.obj;
            if (refresh) {
                refresh = false;
                mOffset = 1;
                if (onlineOrder.getValues() != null)
                    this.onlineList.clear();
                adapter.notifyDataSetChanged();
            }

            // A null or empty page sets hasMore to false, which stops further scroll loads until a
            // later page brings data.
            if (onlineOrder.getValues() == null || onlineOrder.getValues().size() == 0) {
                hasMore = false;
            } else {
                this.hasMore = true;
                this.onlineList.addAll(onlineOrder.getValues());
                int curSize = onlineList.size();
                // The inserted range starts at the new size minus the page size. For example, 24
                // existing plus 10 new gives start 24, count 10.
                adapter.notifyItemRangeInserted(curSize - onlineOrder.getValues().size(), onlineOrder.getValues().size());
                mOffset++;
            }
            binding.swipeRefreshLayout.setRefreshing(false);
            // The no-results label is visible only when the list is empty after the update.
            if (onlineList.size() > 0) {
                binding.tvSearchResult.setVisibility(View.GONE);
            } else {
                binding.tvSearchResult.setVisibility(View.VISIBLE);
            }

        } else if (what == 107) {
            // Closes the loading shown in orderAction, then reloads page 1 with refresh set, so
            // the handled order's new status is shown.
            dismissLoading();
            refresh = true;
            online.setPageIndex(1);
            ToastUtils.show("处理成功！");
            presenter.GetCateringOnlineOrderPageListByUserId(Login.getInstance().getValues().getAccess_token(), online);

        }


    }

    @Override
    public void onHttpError(int what, String error, String responseStr) {
        super.onHttpError(what, error, responseStr);
        ToastUtils.show(error);
        // A failed page load clears refresh and the spinner so another pull or scroll can retry;
        // any other failure only closes the loading dialog.
        if (what == 106) {
            refresh = false;
            binding.swipeRefreshLayout.setRefreshing(false);
        } else {
            dismissLoading();
        }
    }


    /**
     * Parses the push content from the "mi_push_notice" extra as PushInfo. A type-3 push with
     * distribution status 0 reloads this fragment only when it is the to_delivery tab.
     */
    class PushMessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("COM.TORVITO.TOTAL.MI.PUSH")) {
                MiPushMessage pushMessage = (MiPushMessage) intent.getSerializableExtra("mi_push_notice");

                if (pushMessage != null) {
                    String message = pushMessage.getContent();
                    Gson gson = new Gson();
                    PushInfo pushInfo = gson.fromJson(message, PushInfo.class);
                    if (pushInfo != null && pushInfo.getPush_type() == 3) {//外卖配送
                        if (pushInfo.getDistributionStatus() == 0 && tab.equals(Global.getResourceString(R.string.to_delivery))) {//待接单
                            refresh = true;
                            // initData resets the page index to 1 and sets every filter again, and
                            // refresh makes the answer replace the list.
                            initData();
                        }
                    }
                }

            }
        }
    }


}
