/*
 * Lists one page at a time of online orders filtered by a delivery-status tab, loads further pages
 * on scroll and reloads from page one on pull-to-refresh, all through TablePresenter, whose
 * responses arrive in onHttpSuccess and onHttpError. onlineList is the same list instance the
 * adapter renders, so each change to it is followed by a notify call. The adapter calls back into
 * orderPrint, orderDetail and orderAction with a row position. Printing rebuilds the table's cart
 * rows in LitePal from the order's product JSON before handing a PrintInfoBean to FoodPrint. A
 * delivery or receipt action reloads the list once the server confirms it.
 */
package com.torvito.total.xiaodezi.view.fragment.online;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.torvito.total.myinterface.OnlineOrderListener;
import com.torvito.total.presenter.TablePresenter;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.xiaodezi.view.activity.ActivityOnlineOrderDetail;
import com.torvito.total.xiaodezi_land.adapter.OnlineOrderAdapter;
import com.torvito.total.xiaodezi_land.print.FoodPrint;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class ShopOrderDetailFragment extends BaseFragment implements OnlineOrderListener {

    private OnlineRightDetailBinding binding;
    private OnlineOrderAdapter adapter;
    /**
     * Tab title passed through the arguments; it stays empty when arguments are missing, and
     * initData treats that like any tab other than the first two.
     */
    private String tab = "";
    /**
     * Backing list shared with the adapter; a refresh clears it and each later page is appended to
     * it.
     */
    private List<OnlineOrder.ValuesBean> onlineList = new ArrayList<>();
    /**
     * Request filter reused for every list call; after initData only its page index changes.
     */
    private Online online = new Online();

    private TablePresenter presenter;

    /**
     * Factory that stores the tab title under the "tab" argument key, so it is kept when the
     * fragment is recreated and is read back in onCreate.
     */
    public static ShopOrderDetailFragment getInstance(String tab) {
        ShopOrderDetailFragment sf = new ShopOrderDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tab", tab);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            tab = bundle.getString("tab", "");
        } else {
            ToastUtils.show("没有获取到订单信息");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // rootView is kept when the view is recreated, so inflation, initView and initData run
            // only once. Exceptions are only printed, and rootView is returned as it stands,
            // possibly null.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.online_right_detail, container, false);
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
        // A span count of one makes the grid a single vertical column. GridLayoutManager extends
        // LinearLayoutManager, which is what allows the cast in onScrolled.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1, LinearLayoutManager.VERTICAL, false);
        binding.rvShopList.setLayoutManager(layoutManager);
        adapter = new OnlineOrderAdapter(onlineList);
        binding.rvShopList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        //下拉刷新与上拉加载更多
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // 48dp is converted to pixels for the spinner's end offset, for example 96px on a
        // density-2 screen.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // The spinner is shown before initData sends the first request, and it is cleared in
        // onHttpSuccess or onHttpError.
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page only when scrolling has stopped on the last row, the
                // previous response had rows, and no request is in flight. Turning the spinner on
                // first makes the in-flight check block repeat triggers.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == adapter.getItemCount()
                        && hasMore && !binding.swipeRefreshLayout.isRefreshing()) {
                    binding.swipeRefreshLayout.setRefreshing(true);
                    // mOffset holds the next page number and advances after each non-empty page.
                    online.setPageIndex(mOffset);
                    presenter.GetCateringOnlineOrderPageListByUserId(Login.getInstance().getValues().getAccess_token(), online);
                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Updated on every scroll so that onScrollStateChanged can compare it with the
                // adapter's item count.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager())
                        .findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // This flag makes the next page-list response replace the list instead of appending to
            // it.
            refresh = true;
            online.setPageIndex(1);
            presenter.GetCateringOnlineOrderPageListByUserId(Login.getInstance().getValues().getAccess_token(), online);
        });
    }

    private void initData() {
        if (presenter == null) {
            presenter = new TablePresenter(this);
        }
        online.setPageIndex(1);
        // With 24 rows per page, the first response fills positions 0 to 23 and the next scroll
        // load asks for page 2.
        online.setPageSize(24);
        // Maps the tab title to a distribution status: the first title gives 0, the second gives
        // 1, and any other title, including an empty one, gives 2.
        if (tab.equals("待配送")) {
            online.setDistributionStatus(0);
        } else if (tab.equals("配送中")) {
            online.setDistributionStatus(1);
        } else {
            online.setDistributionStatus(2);
        }
        // These four filters are set to -1 here and nothing else in this class changes them.
        online.setQueryDayType(-1);
        online.setOnlinePaymentStatus(-1);
        online.setDistributionType(-1);
        online.setOnlinePayType(-1);

        presenter.GetCateringOnlineOrderPageListByUserId(Login.getInstance().getValues().getAccess_token(), online);
    }

    /**
     * Built in the print dialog's OK handler and read by cashSettlePrint, so it has to be assigned
     * before that call.
     */
    private IntentTable intentTable;

    @Override
    public void orderPrint(View view, int position) {
        // Printing starts only after the user confirms in this dialog.
        ShowMessageDialog showMessageDialog = new ShowMessageDialog(getActivity());
        showMessageDialog.show(Global.getResourceString(R.string.is_print), Global.getResourceString(R.string.confirm), true);
        showMessageDialog.setOkListener(v -> {
            // intentTable carries the order's date, amount, table, diner count, number and remark
            // into FoodPrint. It is filled before cashSettlePrint because that method reads its
            // remark.
            intentTable = new IntentTable();
            intentTable.setOpen_date(onlineList.get(position).getWt_datetime());
            intentTable.setOrder_money(onlineList.get(position).getSv_order_actual_money());
            intentTable.setTableName(onlineList.get(position).getSv_catering_grade());
            intentTable.setTableId(onlineList.get(position).getSv_table_id() + "");
            intentTable.setDinePeople(onlineList.get(position).getSv_person_num());
            intentTable.setSv_order_nober_id(onlineList.get(position).getWt_nober());
            intentTable.setHandleStyle(2);
            intentTable.setRemark(onlineList.get(position).getSv_remark());
            cashSettlePrint(onlineList.get(position), position);
        });
    }

    /**
     * Replaces the cart rows for the order's table with the order's products, then prints a
     * settlement slip, plus a delivery slip when the shipping method is non-zero.
     */
    private void cashSettlePrint(OnlineOrder.ValuesBean valuesBean, int position) {

        //这个是购物车
        List<OnlineOrderDetail> goods_joson = JSON.parseArray(valuesBean.getOrder_product_json_str(), OnlineOrderDetail.class);
        // When the product JSON parses to null, nothing is deleted, saved or printed.
        if (goods_joson == null) {
            ToastUtils.show("没有订单明细！");
            return;
        }
        // The table's existing rows are deleted first, so printing the same order again does not
        // duplicate its items.
        LitePal.deleteAll(DinnerCartDB.class, "sv_table_id = ?", String.valueOf(valuesBean.getSv_table_id()));
        for (OnlineOrderDetail onlineOrderDetail : goods_joson) {

            DinnerCartDB food = new DinnerCartDB();
            food.setSv_table_id(String.valueOf(valuesBean.getSv_table_id()));
            // Items with a positive product id are marked "0", and all others "-1".
            if (onlineOrderDetail.getProduct_id() > 0) {
                food.setIsAdd("0");
            } else {
                food.setIsAdd("-1");
            }
            food.setProduct_id(onlineOrderDetail.getProduct_id());
            food.setSv_without_product_id(onlineOrderDetail.getSv_without_product_id());
            food.setSv_p_name(onlineOrderDetail.getProduct_name());
            int pricingMethod = onlineOrderDetail.getSv_pricing_method();//计价方式：1 按称重计，其它按个数计
            food.setSv_pricing_method(pricingMethod);
            // Weighed items take the weight as their quantity, for example 0.75; all other items
            // take the item count.
            if (pricingMethod == 1) {
                food.setQuantity(onlineOrderDetail.getSv_p_weight());
            } else {
                food.setQuantity(onlineOrderDetail.getProduct_num());
            }

            food.setSv_p_taste_unitprice(onlineOrderDetail.getSv_product_tasteprice());

            food.setSv_printer_ip(onlineOrderDetail.getSv_printer_ip());
            food.setRemark(onlineOrderDetail.getSv_remark());

            food.setCombination_new(onlineOrderDetail.getCombination_new());

            food.setSv_product_is_give(onlineOrderDetail.isSv_product_is_give());

            List<Taste> tempTasteList = new ArrayList<>();

            // Each taste on the order becomes a checked Taste with algorithm 0. The list is set
            // only when at least one taste exists.
            if (onlineOrderDetail.getProducttastejson() != null && onlineOrderDetail.getProducttastejson().size() > 0) {
                for (int i = 0; i < onlineOrderDetail.getProducttastejson().size(); i++) {
                    OnlineOrderDetail.ProducttastejsonBean producttastejsonBean = onlineOrderDetail.getProducttastejson().get(i);
                    Taste taste = new Taste();
                    taste.setIsChecked(true);//默认选中
                    taste.setName(producttastejsonBean.getSv_taste_name());
                    taste.setPrice(producttastejsonBean.getSv_taste_price());
                    taste.setSv_newspec_algorithm(0);
                    taste.setSv_taste_id(producttastejsonBean.getSv_taste_id());
                    tempTasteList.add(taste);
                }
                food.setTasteList(tempTasteList);
            }

            if (onlineOrderDetail.getCateringchargingjson() != null && onlineOrderDetail.getCateringchargingjson().size() > 0) {
                List<Charging> chargingList = new ArrayList<>();
                List<Spec> specList = new ArrayList<>();
                boolean isNewSpec = false;
                // Charge entries of type 0 become Charging add-ons. Any other type becomes a Spec
                // and switches the item to algorithm 1.
                for (int i = 0; i < onlineOrderDetail.getCateringchargingjson().size(); i++) {
                    OnlineOrderDetail.Cateringchargingjson cateringchargingjson = onlineOrderDetail.getCateringchargingjson().get(i);
                    if (cateringchargingjson.getSv_charging_type() == 0) {
                        Charging charging = new Charging();
                        charging.setSv_taste_id(cateringchargingjson.getSv_taste_id());
                        charging.setPrice(cateringchargingjson.getSv_taste_price());
                        charging.setName(cateringchargingjson.getSv_charging_name());
                        charging.setSv_newspec_algorithm(cateringchargingjson.getSv_charging_type());
                        charging.setChecked(true);
                        chargingList.add(charging);
                    } else {
                        isNewSpec = true;
                        Spec spec = new Spec();
                        spec.setSv_taste_id(cateringchargingjson.getSv_taste_id());
                        spec.setPrice(cateringchargingjson.getSv_taste_price());
                        spec.setName(cateringchargingjson.getSv_charging_name());
                        spec.setSv_newspec_algorithm(cateringchargingjson.getSv_charging_type());
                        spec.setChecked(true);
                        specList.add(spec);
                    }
                }
                if (isNewSpec) {
                    food.setSv_newspec_algorithm(1);
                } else {
                    food.setSv_newspec_algorithm(0);
                }

                food.setChargingList(chargingList);
                food.setSpecList(specList);

                // tastePrice is zero here, so the change and sell prices equal the line's unit
                // price. For example, a unit price of 18.5 gives 18.5 for both.
                double tastePrice = CalculateUtil.add(0, 0);
                food.setSv_p_taste_unitprice(tastePrice);
                double tempUnitPrice = onlineOrderDetail.getProduct_unitprice() ;
                // The stored unit price comes from product_price, while the sell and change prices
                // come from product_unitprice.
                food.setSv_p_unitprice(onlineOrderDetail.getProduct_price());
                food.setChange_money(CalculateUtil.sub(tempUnitPrice, tastePrice));
                food.setSv_p_sellprice(CalculateUtil.sub(tempUnitPrice, tastePrice));
            } else {
                // Without charge entries, the taste unit price set from the order above is
                // overwritten with 0. The prices then follow the same rule as the charge branch.
                food.setSv_p_taste_unitprice(0);
                food.setSv_p_unitprice(onlineOrderDetail.getProduct_price());
                food.setChange_money(CalculateUtil.sub(onlineOrderDetail.getProduct_unitprice(), 0));
                food.setSv_p_sellprice(CalculateUtil.sub(onlineOrderDetail.getProduct_unitprice(), 0));
            }

            // One cart row is saved for each order line.
            food.save();

        }

        // The print fields are read from onlineList at position. When called from orderPrint, that
        // is the same order as valuesBean.
        PrintInfoBean info = new PrintInfoBean();
        info.setMemberBean(null);

        info.setOrderNumber(valuesBean.getWt_nober());
        info.setPrintType(Global.getResourceString(R.string.settle_print));
        String timer = valuesBean.getWt_datetime();
        info.setTotalPrice(onlineList.get(position).getSv_order_actual_money());
        info.setCouponID(onlineList.get(position).getSv_coupon_id());
        info.setCouponType(onlineList.get(position).getSv_coupon_type());
        info.setCouponInfo(onlineList.get(position).getSv_coupon_money());
        info.setReceive_name(onlineList.get(position).getSv_receipt_name());
        info.setShopMethod(onlineList.get(position).getSv_shipping_methods());
        info.setReceive_phone(onlineList.get(position).getSv_receipt_phone());
        info.setReceive_address(onlineList.get(position).getSv_receipt_address());
        info.setContact_phone(onlineList.get(position).getSv_receipt_phone());
        info.setContact_name(onlineList.get(position).getSv_receipt_name());
        // Freight is read from the receipt-data JSON only when that string is non-empty; otherwise
        // the bean's freight is left unset.
        if (!TextUtils.isEmpty(onlineList.get(position).getSv_receipt_data())) {
            Gson gson = new Gson();
            OnceBean onceBean = gson.fromJson(onlineList.get(position).getSv_receipt_data(), new TypeToken<OnceBean>() {
            }.getType());
            info.setYunfei(onceBean.getSv_move_freight());
        }
        // Payment types 0, 1 and 2 each get their own label; any other value, such as 3, gets the
        // last label.
        info.setPayMethod(onlineList.get(position).getSv_payment_type() == 0 ? "前台付款" : onlineList.get(position).getSv_payment_type() == 1 ? "微信支付" : onlineList.get(position).getSv_payment_type() == 2 ? "储值卡" : "其它方式支付");// 1微信支付 2储值卡支付 ；0 前台付款
        info.setOrderTime(timer);

        info.setZhifupinzheng("");
        // The remark comes from intentTable, so orderPrint has to fill it before this call.
        info.setRemark(intentTable.getRemark());


        info.setContext(getActivity());
        // The settlement slip is printed for every order that has product lines.
        FoodPrint.DinnerFoodOnlineSettlePrint(info, intentTable);
        Log.e("看看当前状态2", "====" + (onlineList.get(position).getSv_shipping_methods() == 0 ? true : false));
        //非自取订单另打配送单
        if (onlineList.get(position).getSv_shipping_methods() != 0) {
            FoodPrint.DinnerFoodSettleDeliveryPrint(info, intentTable);
        }

    }

    @Override
    public void orderDetail(View view, int position) {
        // The row is passed to the detail screen under the "OnlineOrder" extra; a null entry shows
        // a toast instead.
        if (onlineList.get(position) != null) {
            Intent intent = new Intent(getActivity(), ActivityOnlineOrderDetail.class);
            intent.putExtra("OnlineOrder", onlineList.get(position));
            startActivity(intent);
        } else {
            ToastUtils.show("没有订单明细！");
        }
    }

    /**
     * Operation code sent with the handle request. It is read when OK is pressed, so it holds the
     * value from the most recent orderAction call.
     */
    private int operateType = 0;//0 待配送订单处理 1 确认收货

    @Override
    public void orderAction(View view, int position) {
        ShowMessageDialog showMessageDialog = new ShowMessageDialog(getActivity());
        // On the first tab, orders with shipping method 0 get a receipt prompt and all others a
        // delivery prompt; both send operation 0. Every other tab sends operation 1.
        if (tab.equals("待配送")) {
            if (onlineList.get(position).getSv_shipping_methods() == 0) {
                showMessageDialog.show("确认收货该订单吗?", "确认收货", true);
            } else {
                showMessageDialog.show("确认配送该订单吗?", "确认配送", true);
            }
            operateType = 0;
        } else {
            showMessageDialog.show("确认收货该订单吗?", "确认收货", true);
            operateType = 1;
        }
        // The order id is captured now, so the OK handler uses this row's id even if the list is
        // reloaded before OK is pressed.
        int orderId = onlineList.get(position).getSv_without_list_id();
        showMessageDialog.setOkListener(v -> {
            showLoading("正在为你处理...");
            presenter.HandleCateringOrderDeliverGoodsByOrderId(Login.getInstance().getValues().getAccess_token(),
                    orderId, operateType);
        });
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // Response 106 is cast to an OnlineOrder page and answers the list requests.
        if (what == 106) {
            OnlineOrder onlineOrder = (OnlineOrder) msg.obj;
            // On a refresh, the page counter resets to 1. The list is cleared only when the new
            // page is non-null, so a null refresh keeps the old rows.
            if (refresh) {
                refresh = false;
                mOffset = 1;
                if (onlineOrder.getValues() != null) {
                    onlineList.clear();
                }
                adapter.notifyDataSetChanged();
            }
            // A null or empty page stops scroll loading. A non-empty page is appended and advances
            // the page counter, for example from 1 to 2 after the first page.
            if (onlineOrder.getValues() == null || onlineOrder.getValues().size() == 0) {
                hasMore = false;
            } else {
                hasMore = true;
                onlineList.addAll(onlineOrder.getValues());
                // num points at the first new item after adding, so the inserted range matches
                // the page just added.
                int num = onlineList.size() - onlineOrder.getValues().size();
                // Example: 24 rows already present plus 24 new ones gives num 24, so positions 24
                // to 47 are inserted.
                adapter.notifyItemRangeInserted(num, onlineOrder.getValues().size());
                mOffset++;
            }
            binding.swipeRefreshLayout.setRefreshing(false);

            // The empty-result text is shown only when no rows remain after the response.
            if (onlineList.size() > 0) {
                binding.tvSearchResult.setVisibility(View.GONE);
            } else {
                binding.tvSearchResult.setVisibility(View.VISIBLE);
            }
        } else if (what == 107) {
            // Response 107 follows a handle request: the loading dialog closes and the list
            // reloads from page one as a refresh, so the change shows in the rows.
            dismissLoading();
            refresh = true;
            online.setPageIndex(1);
            ToastUtils.show("处理成功！");
            presenter.GetCateringOnlineOrderPageListByUserId(Login.getInstance().getValues().getAccess_token(), online);
        }
    }

    @Override
    public void onHttpError(int what, String message, String messageOne) {
        super.onHttpError(what, message, messageOne);
        ToastUtils.show(message);
        // A failed list request clears the refresh flag and the spinner, so the next pull or
        // scroll can run. Other failures only close the loading dialog.
        if (what == 106) {
            refresh = false;
            binding.swipeRefreshLayout.setRefreshing(false);
        } else {
            dismissLoading();
        }
    }
}
